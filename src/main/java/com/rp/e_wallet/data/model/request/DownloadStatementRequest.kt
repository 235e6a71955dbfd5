/*
 * Request body holding the wallet subscription id, sent as "ewalletSubscriptionOID"; the field
 * defaults to null and is Parcelable.
 */
package com.rp.e_wallet.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class DownloadStatementRequest(

    @SerializedName("ewalletSubscriptionOID")
    @Expose
    var ewalletSubscriptionOID: String? = null

) : Parcelable
