/*
 * Gson-mapped store details nested inside a transaction. The public name, image and numeric id
 * fields default to null.
 */
package transactions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoreInfo {

    @SerializedName("address")
    @Expose
    private val address: String? = null

    @SerializedName("languageDirection")
    @Expose
    private val languageDirection: String? = null

    @SerializedName("storeBusinessTiming")
    @Expose
    private val storeBusinessTiming: Boolean? = null

    @SerializedName("storeDeliveryTiming")
    @Expose
    private val storeDeliveryTiming: Boolean? = null

    @SerializedName("storeId")
    @Expose
    private val storeId: String? = null

    /**
     * The property is named storeImage but reads the JSON key "storeImagePath", so only the
     * annotation needs changing if the key changes.
     */
    @SerializedName("storeImagePath")
    @Expose
    val storeImage: String? = null

    @SerializedName("storeName")
    @Expose
    val storeName: String? = null

    @SerializedName("storeOid")
    @Expose
    val storeOid: Int? = null

}
