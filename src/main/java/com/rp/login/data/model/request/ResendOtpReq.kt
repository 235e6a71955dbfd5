/*
 * Carries only the referenceId for requesting a new OTP. The property is private, so Kotlin code
 * cannot read it back, but Gson still serializes it by reflection.
 */
package com.rp.login.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ResendOtpReq(
    @SerializedName("referenceId")
    @Expose
    private var referenceId: String
) : Parcelable
