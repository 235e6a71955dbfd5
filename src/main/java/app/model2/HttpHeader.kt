/*
 * Holds one Gson-mapped header as a name and value pair, read through plain getters.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class HttpHeader(
    @SerializedName("name")
    private val name: String,
    @SerializedName("value")
    private val value: String
) {
    fun getName(): String {
        return name
    }
    fun getValue(): String {
        return value
    }
}
