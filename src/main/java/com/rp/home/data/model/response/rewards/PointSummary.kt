/*
 * Holds one rewards points entry that Gson fills from the JSON keys named in each @SerializedName;
 * all four fields stay mutable after parsing.
 */
package com.rp.home.data.model.response.rewards

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class PointSummary(
    @field:Expose
    @field:SerializedName("pointsValue")
    var pointsValue: Double,
    @field:Expose
    @field:SerializedName("points")
    var points: Int,
    @field:Expose
    @field:SerializedName("pointsType")
    var pointsType : String,
    @field:Expose
    @field:SerializedName("pointTypeCode")
    var pointTypeCode : Int)
{
    /**
     * Gives Gson a no-arg constructor, so keys absent from the JSON keep these defaults.
     */
    constructor() : this(0.00,0,"",0)
}
