/*
 * Holds a version-check reply (timestamp, marketplace, status, version availability) read by Gson
 * and passed on as a Parcelable.
 */
package com.rp.login.data.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * All four fields are non-null, and each key string, spelling included, must match the reply
 * exactly.
 */
@Keep
@Parcelize
data class VersionCheckRes(
    @Expose
    @SerializedName("timestamp")
    var timestamp: Int,
    @Expose
    @SerializedName("marketPlace")
    var marketPlace: String,

    @Expose
    @SerializedName("status")
    var status: String,

    @Expose
    @SerializedName("versionAvailablity")
    var versionAvailablity: String
) : Parcelable
