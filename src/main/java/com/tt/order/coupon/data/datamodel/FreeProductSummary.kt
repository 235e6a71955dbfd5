/*
 * This is a Gson-mapped summary of a free-product program: type, balance, stamp counts, images,
 * background colour, brand id and terms. SerializedName fixes the JSON keys, and Serializable lets
 * it travel in a Bundle or Intent. @Keep stops code shrinking from removing or renaming it.
 */
package com.tt.order.coupon.data.datamodel

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class FreeProductSummary(
    @SerializedName("productType") @Expose var productType: String?,
    @SerializedName("balanceAvaliable") @Expose var balanceAvaliable: Int,
    @SerializedName("stampBalance") @Expose var stampBalance: Int,
    @SerializedName("stampCount") @Expose var stampCount: Int,
    @SerializedName("programImage") @Expose var programImage: String?,
    @SerializedName("bgColor") @Expose var bgColor: String?,
    @SerializedName("rewardImage") @Expose var rewardImage: String?,
    @SerializedName("brandOid") @Expose var brandOid: Long,
    @SerializedName("termsAndConditions") @Expose var termsAndConditions: String?
) : Serializable
