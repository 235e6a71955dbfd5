/*
 * Stores the home rewards response as one Room row. Gson fills the annotated fields from JSON, but
 * id and userId have no serialized name, so code must set them before the row is saved. The point
 * and free-product summaries are nested lists kept inside that same row, and the JSON key currency
 * lands in currencyCode.
 */
package com.rp.home.data.model.response.rewards

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keep retains the class and its fields through shrinking, which Gson's reflection-based field
 * filling depends on.
 */
@Keep
@Entity
data class HomeRewardsModel(
    @PrimaryKey
    var id: Int,
    @Expose @SerializedName("timeStamp") var timeStamp: Int,
    @Expose @SerializedName("profileCompleted") var profileCompleted: String,
    @Expose @SerializedName("profileImage") var profileImage: String,
    @Expose @SerializedName("firstName") var firstName: String,
    @Expose @SerializedName("lastName") var lastName: String,
    @Expose @SerializedName("ewalletBalance") var ewalletBalance: Int,
    @Expose @SerializedName("customerTier") var customerTier: String,
    @Expose @SerializedName("currency") var currencyCode:String,
    @Expose @SerializedName("pointSummary")
    @TypeConverters
    var pointSummary: List<PointSummary>,
    @Expose @SerializedName("freeProductSummary")
    @TypeConverters
    var freeProductSummary: List<FreeProductSummary>,
    @Expose @SerializedName("brandLogo") var brandLogo: String,
    var userId: String,
    @Expose @SerializedName("walletNotCreated") var walletNotCreated: Boolean? = false
) {
    /**
     * Each summary list starts with one placeholder element of empty or zero values, so a model
     * built this way never has empty lists.
     */
    constructor() : this(
        0, 0, "", "", "", "",
        0, "","",listOf(PointSummary(0.0, 0, "", 0)),
        listOf(FreeProductSummary("",0,0,0,"","","",0,"",0)),
        "", "", false
    )
}
