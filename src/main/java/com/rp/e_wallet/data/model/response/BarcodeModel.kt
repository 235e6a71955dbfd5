/*
 * Gson maps the timeStamp and barCodeValues keys onto non-null fields, but a missing key can still
 * leave them null.
 */
package com.rp.e_wallet.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class BarcodeModel(
    @SerializedName("timeStamp")
    @Expose
    val timeStamp: String,

    @SerializedName("barCodeValues")
    @Expose
    val barCodeValues: MutableList<String>
)
