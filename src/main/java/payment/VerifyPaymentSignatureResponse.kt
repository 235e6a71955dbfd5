/*
 * Gson-mapped, parcelable reply holding the nullable "status" string of a payment signature check.
 */
package payment

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class VerifyPaymentSignatureResponse(

        @SerializedName("status")
        @Expose
        val status: String?

) : Parcelable
