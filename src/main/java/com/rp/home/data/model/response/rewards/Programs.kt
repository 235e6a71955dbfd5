/*
 * Describes one rewards program from a response; Gson fills each read-only field from the JSON key
 * named in its @SerializedName.
 */
package com.rp.home.data.model.response.rewards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Programs(
    @SerializedName("rewardType")
    val rewardType: String,
    @SerializedName("programOid")
    val programOid: Int,
    @SerializedName("programName")
    val programName: String,
    @SerializedName("imagePath")
    val imagePath: String,
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("programWorth")
    val programWorth: Double,
    @SerializedName("rewardWorth")
    val rewardWorth: Double,
    @SerializedName("value")
    val value: Int

)
