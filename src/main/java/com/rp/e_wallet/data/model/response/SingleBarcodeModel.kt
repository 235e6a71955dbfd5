/*
 * Same JSON keys as BarcodeModel, except barCodeValues is one nullable string instead of a list.
 */
package com.rp.e_wallet.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class SingleBarcodeModel(

    @SerializedName("timeStamp")
    @Expose
    var timeStamp: String?,

    @SerializedName("barCodeValues")
    @Expose
    var barCodeValues: String?
)
