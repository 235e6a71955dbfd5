/*
 * Holds one expiring-points entry that Gson decodes: the expiry date as a string, point and
 * free-product balances with their worth, a message and a program type.
 */
package com.rp.home.data.model.response.rewards

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so keys absent from the JSON stay null; Expose
 * marks each field for a Gson set to require it.
 */
@Keep
data class ExpiringPoint(


    @Expose
    @SerializedName("expiryDate")
    var expiryDate:String? = null,

    @Expose
    @SerializedName("pointBalance")
    var pointBalance:Double? = null,

    @Expose
    @SerializedName("pointBalanceWorth")
    var pointBalanceWorth:Double? = null,

    @Expose
    @SerializedName("freeProductsBalance")
    var freeProductsBalance:Int? = null,

    @Expose
    @SerializedName("freeProductsWorth")
    var freeProductsWorth:Double? = null,

    @Expose
    @SerializedName("negativeMessage")
    var negativeMessage:Any? = null,

    @Expose
    @SerializedName("programType")
    var programType:String? = null

)
