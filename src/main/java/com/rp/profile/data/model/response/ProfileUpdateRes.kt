package com.rp.profile.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer to a profile update: a new access token when the server issues one, and the profile
 * completion that is stored in preferences.
 */
@Keep
data class ProfileUpdateRes(
    @Expose
    @SerializedName("accessToken")
    var accessToken: String?,
    @Expose
    @SerializedName("profileCompleted")
    var profileCompleted: String?
)
