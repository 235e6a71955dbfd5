/*
 * Holds transaction history query filters (type, subscription id, date range, page and page size),
 * which Gson serializes under the listed keys and Parcelize makes Parcelable.
 */
package com.rp.e_wallet.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Fields default to null; Gson leaves null fields out of its output unless serializeNulls is
 * enabled.
 */
@Keep
@Parcelize
data class TrasactionHistoryRequest(
    @SerializedName("txnType")
    @Expose
    var txnType: String? = null,

    @SerializedName("ewalletSubscriptionOID")
    @Expose
    var ewalletSubscriptionOID: String? = null,

    @SerializedName(("fromDate"))
    @Expose
    var fromDate: String?= null,

    @SerializedName(("toDate"))
    @Expose
    var toDate: String?= null,

    @SerializedName("page")
    @Expose
    var page: Int?= null,

    @SerializedName("pageSize")
    @Expose
    var pageSize: Int?= null
) : Parcelable
