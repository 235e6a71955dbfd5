/*
 * Pairs a barcode value string with its timestamp string, both read by Gson from the keys named in
 * @SerializedName.
 */
package com.rp.home.data.model.response.rewards

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class SingleBarcodeModel(
    @field:Expose
    @field:SerializedName("timeStamp")
    val timeStamp : String,
    @field:Expose
    @field:SerializedName("barCodeValues")
    val barCodeValues : String)
