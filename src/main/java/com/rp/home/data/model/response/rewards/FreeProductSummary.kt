/*
 * Holds one free-product entry from the rewards response. Gson fills it from JSON using the
 * serialized names, and it is Serializable so it can be passed as a Java-serialized object.
 */
package com.rp.home.data.model.response.rewards

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class FreeProductSummary(
    @Expose @SerializedName("productType") var productType: String,
    @Expose @SerializedName("balanceAvaliable") var balanceAvaliable: Int,
    @Expose @SerializedName("stampBalance") var stampBalance: Int,
    @Expose @SerializedName("stampCount") var stampCount: Int,
    @Expose @SerializedName("programImage") var programImage: String,
    @Expose @SerializedName("bgColor") var bgColor: String,
    @Expose @SerializedName("rewardImage") var rewardImage: String,
    @Expose @SerializedName("brandOid") var brandOid: Long,
    @Expose @SerializedName("termsAndConditions") var termsAndConditions: String,
    @Expose @SerializedName("burnRuleId") var burnRuleId: Int
) : Serializable {
    /**
     * Sets every field to an empty string or zero. When Gson parses JSON that lacks a key, that
     * field keeps this default instead of becoming null.
     */
    constructor() : this("", 0, 0, 0, "", "", "", 0, "", 0)
}
