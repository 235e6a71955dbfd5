/*
 * Wraps a list of CheckItem values read from the JSON key "Output", together with an optional
 * response time string.
 */
package app.giftcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FilterListResponse(
    @Expose
    @SerializedName("responseTime")
    private val responseTime: String?,

    @Expose
    @SerializedName("Output")
    val filterList: List<CheckItem>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterListResponse) return false
        if (responseTime != other.responseTime) return false
        // List equality compares element by element in order through CheckItem.equals, so the same
        // items in another order make two responses unequal.
        if (filterList != other.filterList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = responseTime?.hashCode() ?: 0
        result = 31 * result + filterList.hashCode()
        return result
    }

    override fun toString(): String {
        return "FilterListResponse(responseTime=$responseTime, filterList=$filterList)"
    }
}
