/*
 * Gson-mapped, parcelable reply carrying a payment-gateway order id and key. Both are declared
 * non-null, while the email may be null.
 */
package payment

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetOrderIdResponse(

        @SerializedName("pgOrderId")
        @Expose
        val pgOrderId: String,

        @SerializedName("razorPayKey")
        @Expose
        val razorPayKey: String,

        @SerializedName("emailID")
        @Expose
        val emailID: String?

) : Parcelable
