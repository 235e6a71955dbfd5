/*
 * Identifies one wallet for a detail lookup by merchant wallet id and oid, serialized by Gson and
 * passable as a Parcelable.
 */
package com.rp.e_wallet.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class UserWalletDetailRequest(
    @SerializedName("merchantEwalletOID")
    @Expose
    var merchantEwalletOID: String? = null,

    @SerializedName(("oid"))
    @Expose
    var oid: String?= null


) : Parcelable
