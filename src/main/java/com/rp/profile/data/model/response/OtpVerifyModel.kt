package com.rp.profile.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer to an OTP verification; the screens go on when the message says the OTP is verified.
 */
@Keep
data class OtpVerifyModel(
    @Expose
    @SerializedName("status")
    var status: String?,
    @Expose
    @SerializedName("message")
    var message: String?
)
