/*
 * The one-time password and its referenceId, sent as JSON with keys "otp" and "referenceId". The
 * class can also be passed between Android components as a Parcelable.
 */
package com.rp.login.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class OtpVerifyReq(
    @SerializedName("otp")
    @Expose
    var otp: String,

    @SerializedName("referenceId")
    @Expose
    var referenceId: String
) : Parcelable
