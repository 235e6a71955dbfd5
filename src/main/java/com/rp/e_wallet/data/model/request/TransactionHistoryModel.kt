/*
 * Parcelable request that carries a pin under the JSON key "pin"; the property is private, so code
 * sets it only through the constructor.
 */
package com.rp.e_wallet.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class TransactionHistoryModel (

    @SerializedName("pin")
    @Expose
    private var pin: String?
) : Parcelable
