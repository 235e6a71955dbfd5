/*
 * Carries the app name and version for a version check; Gson writes version under the JSON key
 * appVersion, and either field may stay null.
 */
package com.rp.home.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class VersionCheckReq(
    @Expose
    @SerializedName("appName")
    var appName: String? = null,
    @Expose
    @SerializedName("appVersion")
    var version: String? = null
): Parcelable
