/*
 * Sends the country code and mobile number to be verified. Both are private and nullable, so Gson
 * drops either key when its value is null.
 */
package com.rp.login.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class VerifyNumberReq(
    @SerializedName("countryCode")
    @Expose
    private val countryCode: String?,

    @SerializedName("mobileNumber")
    @Expose
    private val mobileNumber: String?
) : Parcelable
