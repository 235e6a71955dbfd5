/*
 * Request body that carries the merchant wallet id as "merchantEwalletOID"; it is Parcelable so it
 * can travel in a Bundle.
 */
package com.rp.e_wallet.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ActivateWalletRequest(

    @SerializedName("merchantEwalletOID")
    @Expose
    var merchantEwalletOID: String? = null

) : Parcelable
