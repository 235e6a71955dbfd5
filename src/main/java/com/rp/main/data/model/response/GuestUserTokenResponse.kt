/*
 * Guest user token with its timestamp, read from JSON by Gson; @Keep keeps the class through code
 * shrinking so the mapping still finds it.
 */
package com.rp.main.data.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class GuestUserTokenResponse (
    @Expose @SerializedName("timestamp")
    var timestamp: Int,
    @Expose @SerializedName("guestUserToken")
    var guestUserToken: String
):Parcelable
