/*
 * Carries a payment-verification request, serialised by Gson under the @SerializedName keys. A
 * Gson without serializeNulls omits any of the four nullable fields left null, while status can
 * never be null. @Parcelize makes the class Parcelable.
 */
package app.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class VerifyPaymentRequest (
    @Expose
    @SerializedName("txnId")
    var txnId: String?,
    @Expose
    @SerializedName("razorpay_payment_id")
    var razorpayPaymentId: String?,
    @Expose
    @SerializedName("razorpay_order_id")
    var razorpayOrderId: String?,
    @Expose
    @SerializedName("razorpay_signature")
    var razorpaySignature: String?,
    @Expose
    @SerializedName("status")
    var status: String
) : Parcelable
