/*
 * Request body for setting a PIN. It combines the PIN, referenceId, deviceToken, date of birth and
 * an optional referral code under the JSON keys shown.
 */
package com.rp.login.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class SetPinReq(
    @SerializedName("pin")
    @Expose
    var pin: String,

    @SerializedName("referenceId")
    @Expose
    var referenceId: String,

    @SerializedName("deviceToken")
    @Expose
    var deviceToken: String,

    @SerializedName("dateOfBirth")
    @Expose
    var dateOfBirth: String,

    @SerializedName("referralCode")
    @Expose
    var referralCode: String?
) : Parcelable
