/*
 * Template search request in which every field is optional and defaults to null, so callers set
 * only the filters they need. Gson leaves null fields out of the JSON unless serializeNulls is
 * enabled.
 */
package app.giftcard.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GiftCardTemplateRequest(

    @Expose
    @SerializedName("keyword")
    val keyword: String? = null,

    @Expose
    @SerializedName("keywordList")
    val keywordList: List<String>? = null,

    @Expose
    @SerializedName("requestTime")
    val requestTime: String? = null,

    @Expose
    @SerializedName("languageCode")
    val languageCode: String? = null,

    @Expose
    @SerializedName("pageIndex")
    val pageIndex: Int? = null,

    @Expose
    @SerializedName("pageRowCount")
    val pageRowCount: Int? = null
)
