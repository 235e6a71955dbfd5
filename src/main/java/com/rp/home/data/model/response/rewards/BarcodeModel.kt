/*
 * Carries a timestamp string and a list of barcode value strings, read through Gson.
 */
package com.rp.home.data.model.response.rewards

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes the JSON keys, and Expose matters only when Gson is set to skip fields
 * without it.
 */
@Keep
data class BarcodeModel(@Expose
                        @SerializedName("timeStamp")
                        val  timeStamp: String,

                        @Expose
                        @SerializedName("barCodeValues")
                        val  barCodeValues : MutableList<String>
)
