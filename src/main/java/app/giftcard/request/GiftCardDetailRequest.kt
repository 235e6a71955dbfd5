/*
 * Immutable request body that names one gift card by giftcardID, with page index, rows per page,
 * country, language and request time. Every field is required and non-null.
 */
package app.giftcard.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GiftCardDetailRequest(
    @Expose
    @SerializedName("giftcardID")
    val giftcardID: Int,

    @Expose
    @SerializedName("pageIndex")
    val pageIndex: Int,

    @Expose
    @SerializedName("pageRowCount")
    val pageRowCount: Int,

    @Expose
    @SerializedName("countryCode")
    val countryCode: String,

    @Expose
    @SerializedName("requestTime")
    val requestTime: String,

    @Expose
    @SerializedName("languageCode")
    val languageCode: String
)
