/*
 * Parcelable holder for a merchant wallet id and another id; neither is Gson-annotated.
 */
package com.rp.e_wallet.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class EWalletCommonModel(
    var merchantEwalletOID: String? = null,
    var oid: String? = null,
) : Parcelable
