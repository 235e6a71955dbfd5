/*
 * Holds an order reply that Gson fills from the JSON keys named in each SerializedName; @Parcelize
 * makes it Parcelable, so it can be passed in a Bundle.
 */
package app.data.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetOrderIdResponse(
    @Expose
    @SerializedName("pgOrderId")
    val pgOrderId: String,
    @Expose
    @SerializedName("razorPayKey")
    val razorPayKey: String,
    @Expose
    @SerializedName("emailID")
    val emailID: String?
) : Parcelable
