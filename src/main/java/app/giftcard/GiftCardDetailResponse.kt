/*
 * Wraps an optional list of GiftCardDetails read from the JSON key "Output", together with an
 * optional response time; both default to null.
 */
package app.giftcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GiftCardDetailResponse(
    @Expose
    @SerializedName("responseTime")
    private val responseTime: String? = null,

    @Expose
    @SerializedName("Output")
    val giftCardDetail: List<GiftCardDetails>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCardDetailResponse) return false
        if (responseTime != other.responseTime) return false
        // A null list and an empty list count as different here, because the null-safe != treats
        // null as its own value rather than as empty.
        if (giftCardDetail != other.giftCardDetail) return false
        return true
    }

    override fun hashCode(): Int {
        var result = responseTime?.hashCode() ?: 0
        result = 31 * result + (giftCardDetail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GiftCardDetailResponse(responseTime=$responseTime, giftCardDetail=$giftCardDetail)"
    }
}
