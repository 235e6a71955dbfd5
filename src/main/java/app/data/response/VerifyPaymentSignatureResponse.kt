/*
 * Wraps one nullable status string that Gson reads from the JSON key status; it is Parcelable, so
 * it can be passed in a Bundle.
 */
package app.data.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VerifyPaymentSignatureResponse(
    @Expose
    @SerializedName("status")
    var status: String?
) : Parcelable
