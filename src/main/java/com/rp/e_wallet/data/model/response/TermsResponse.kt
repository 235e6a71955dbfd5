/*
 * Holds the message from a terms response; @Parcelize generates the Parcelable code so it can
 * travel in Bundles.
 */
package com.rp.e_wallet.data.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class TermsResponse(
    @SerializedName("message")
    @Expose
    var message: String?
) : Parcelable
