/*
 * Holds the rewards dashboard summary that Gson decodes from JSON: profile details, reward program
 * and tier names and images, point totals and their worth, and the nested program and tier lists.
 */
package com.rp.home.data.model.response.rewards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null and has no default, so each value comes from the JSON key named in
 * its SerializedName; Keep stops code shrinking from removing or renaming the class that Gson
 * reads by reflection.
 */
@Keep
data class DashboardSummary (
    @SerializedName("fullName") val fullName: String,
    @SerializedName("profileImage") val profileImage: String,
    @SerializedName("profileCompleted") val profileCompleted: String,
    @SerializedName("rewardType") val rewardType: String,
    @SerializedName("programmImagePath") val programmImagePath: String,
    @SerializedName("tierName") val tierName: String,
    @SerializedName("tierImagePath") val tierImagePath: String,
    @SerializedName("totalEarnedPoints") val totalEarnedPoints: Int,
    @SerializedName("totalBurnPoints") val totalBurnPoints: Int,
    @SerializedName("totalAvailablePoints") val totalAvailablePoints: Int,
    @SerializedName("totalAvailablePointsWorth") val totalAvailablePointsWorth: Double,
    @SerializedName("programOid") val programOid: Int,
    @SerializedName("programs") val programs: List<Programs>,
    @SerializedName("tierList") val tierList: List<TierList>,
    @SerializedName("tierCompleted") val tierCompleted: Int,
    @SerializedName("walletNotCreated") val walletNotCreated: Boolean

)
