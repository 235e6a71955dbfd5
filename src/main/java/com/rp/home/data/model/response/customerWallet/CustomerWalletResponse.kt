/*
 * Wraps a wallet reply that Gson fills by JSON key; every field is nullable, so a missing key
 * leaves null.
 */
package com.rp.home.data.model.response.customerWallet

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the Parcelable methods.
 */
@kotlinx.android.parcel.Parcelize
@Keep
data class CustomerWalletResponse(
    @SerializedName("responseMessage")
    @Expose
    var responseMessage: String?,

    @SerializedName("responseCode")
    @Expose
    var responseCode: String?,

    @SerializedName("responseBody")
    @Expose
    var responseBody: List<ResponseBody>?,
    ) : Parcelable
