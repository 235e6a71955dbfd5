/*
 * Gson-mapped single transaction whose nested "store" object is parsed with the StoreInfo mapping,
 * and whose fields all default to null.
 */
package transactions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Transaction {

    @SerializedName("currentAppStatus")
    @Expose
    private val currentAppStatus: String? = null

    @SerializedName("billAmount")
    @Expose
    val billAmount: Double? = null

    @SerializedName("channelType")
    @Expose
    val channelType: String? = null

    @SerializedName("deliveryType")
    @Expose
    val deliveryType: String? = null

    /**
     * Line items arrive as one string value, not as a parsed list.
     */
    @SerializedName("lineItems")
    @Expose
    val lineItems: String? = null

    @SerializedName("orderStatus")
    @Expose
    val orderStatus: String? = null

    @SerializedName("store")
    @Expose
    val store: StoreInfo? = null

    @SerializedName("transactionId")
    @Expose
    val transactionId: String? = null

    /**
     * txnOid is a numeric id that is kept apart from the string transactionId.
     */
    @SerializedName("txnOid")
    @Expose
    val txnOid: Int? = null
}
