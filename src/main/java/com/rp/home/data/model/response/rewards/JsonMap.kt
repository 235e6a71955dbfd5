/*
 * Carries the barcode values from a JSON payload as one unsplit string.
 */
package com.rp.home.data.model.response.rewards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JsonMap(
    @SerializedName("barCodeValues")
    val barCodeValues: String
)
