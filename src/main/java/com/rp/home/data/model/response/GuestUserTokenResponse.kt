/*
 * Holds a guest user token and its timestamp as Gson reads them from JSON, and is Parcelable so it
 * can travel in a Bundle or Intent.
 */
package com.rp.home.data.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class GuestUserTokenResponse(
    @Expose
    @SerializedName("timestamp")
    var timestamp: Int,
    @Expose
    @SerializedName("guestUserToken")
    var guestUserToken: String
): Parcelable
