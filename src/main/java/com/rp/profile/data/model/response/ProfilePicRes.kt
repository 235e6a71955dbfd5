package com.rp.profile.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer to a profile photo upload: the stored path that the profile update sends back.
 */
@Keep
data class ProfilePicRes(
    @Expose
    @SerializedName("photoPath")
    var photoPath: String?
)
