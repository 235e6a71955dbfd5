/*
 * Request data for a version check. Gson writes the version property under the key appVersion, and
 * both fields may be null.
 */
package com.rp.main.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class VersionCheckReq(
    @Expose @SerializedName("appName")
    var appName : String? = null,
    @Expose @SerializedName("appVersion")
    var version : String? = null
):Parcelable
