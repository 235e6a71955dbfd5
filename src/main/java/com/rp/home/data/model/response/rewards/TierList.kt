/*
 * Describes one tier from a rewards response, with its amount bounds and level, each read by Gson
 * from the key named in @SerializedName.
 */
package com.rp.home.data.model.response.rewards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TierList(
    @SerializedName("tierId")
    val tierId: Int,
    @SerializedName("tierName")
    val tierName: String,
    @SerializedName("tierImage")
    val tierImage: String,
    @SerializedName("minAmount")
    val minAmount: Int,
    @SerializedName("maxAmount")
    val maxAmount: Int,
    @SerializedName("tierLevel")
    val tierLevel: Int
)
