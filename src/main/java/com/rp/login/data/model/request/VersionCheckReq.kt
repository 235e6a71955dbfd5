/*
 * Reports the OS type and version. Because this is not a data class, it has no generated equals or
 * toString. The null defaults allow construction with no arguments.
 */
package com.rp.login.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class VersionCheckReq(
    @SerializedName("osType")
    @Expose
    var osType: String? = null,

    @SerializedName("version")
    @Expose
    var version: String? = null
) : Parcelable
