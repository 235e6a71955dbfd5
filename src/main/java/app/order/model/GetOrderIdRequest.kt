/*
 * Carries an order-id request. Gson serialises each field under its @SerializedName key, with
 * amount written as a JSON string and ewalletOid as a number. @Parcelize generates the Parcelable
 * implementation.
 */
package app.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class GetOrderIdRequest (
    @Expose
    @SerializedName("txnId")
    var txnId: String,
    @Expose
    @SerializedName("amount")
    var amount: String,
    @Expose
    @SerializedName("currency")
    var currency: String,
    @Expose
    @SerializedName("ewalletOid")
    var ewalletOid: Int
) : Parcelable
