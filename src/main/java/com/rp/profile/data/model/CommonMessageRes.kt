package com.rp.profile.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Status and message the server returns for the pin check and for a sent OTP.
 */
@Keep
data class CommonMessageRes(
    @Expose
    @SerializedName("status")
    var status: String?,
    @Expose
    @SerializedName("message")
    var message: String?
)
