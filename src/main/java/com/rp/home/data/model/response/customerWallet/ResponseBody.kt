/*
 * Describes one wallet entry from the reply's body list, read by Gson from the JSON keys named in
 * each annotation and passed between Android components through the generated Parcelable code.
 */
package com.rp.home.data.model.response.customerWallet

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields, the balance included, are nullable Strings, so callers must null-check them and
 * parse the balance before doing arithmetic.
 */
@kotlinx.android.parcel.Parcelize
@Keep
data class ResponseBody(
    @SerializedName("oid")
    @Expose
    var oid: String?,

    @SerializedName("merchantEwalletOID")
    @Expose
    var merchantEwalletOID: String?,

    @SerializedName("userID")
    @Expose
    var userID: String?,

    @SerializedName("status")
    @Expose
    var status: String?,

    @SerializedName("currentBalance")
    @Expose
    var currentBalance: String?,

    @SerializedName("registeredEmail")
    @Expose
    var registeredEmail: String?,

    @SerializedName("registeredMobile")
    @Expose
    var registeredMobile: String?,

    @SerializedName("currencyCode")
    @Expose
    var currencyCode: String?,
    ) : Parcelable
