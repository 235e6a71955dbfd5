/*
 * Holds a template-list response as Gson parses it, with the JSON key Output mapped to
 * giftCardTemplateList. The class is not Parcelable, and both fields may be null when their keys
 * are missing.
 */
package app.giftcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GiftCardTemplateResponse(
        @Expose
        @SerializedName("responseTime")
        val responseTime: String? = null,
        @Expose
        @SerializedName("Output")
        val giftCardTemplateList: List<GiftCardTemplate>? = null
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCardTemplateResponse) return false
        if (responseTime != other.responseTime) return false
        // A null list equals only another null list; otherwise the templates are compared in order
        // using GiftCardTemplate.equals.
        if (giftCardTemplateList != other.giftCardTemplateList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = responseTime?.hashCode() ?: 0
        result = 31 * result + (giftCardTemplateList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GiftCardTemplateResponse(responseTime=$responseTime, giftCardTemplateList=$giftCardTemplateList)"
    }

}
