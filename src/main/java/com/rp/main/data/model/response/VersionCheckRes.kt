/*
 * Version check reply read from JSON by Gson, carrying status, marketplace, version availability
 * and an OTA URL as plain strings.
 */
package com.rp.main.data.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class VersionCheckRes(
@Expose @SerializedName("timestamp")
var timestamp: Int,
    @Expose @SerializedName("marketPlace")
    var marketPlace: String,
    @Expose @SerializedName("status")
    var status: String,
    @Expose @SerializedName("versionAvailablity")
    var versionAvailablity: String,
    @Expose @SerializedName("otaUrl")
    var otaUtrl: String
):Parcelable
