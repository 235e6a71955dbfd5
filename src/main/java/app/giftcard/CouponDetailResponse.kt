/*
 * Holds one coupon's description, id, title, image path and terms, each read from the JSON key of
 * the same name, and gives the object value semantics over all five fields.
 */
package app.giftcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * couponId is private, so outside this class it shows only through equals, hashCode and toString.
 */
class CouponDetailResponse(
    @Expose
    @SerializedName("couponDescription")
    val couponDescription: String,

    @Expose
    @SerializedName("couponId")
    private val couponId: String,

    @Expose
    @SerializedName("couponTitle")
    val couponTitle: String,

    @Expose
    @SerializedName("imagePath")
    val imagePath: String,

    @Expose
    @SerializedName("termsAndCondition")
    val termsAndCondition: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponDetailResponse) return false
        if (couponId != other.couponId) return false
        if (couponTitle != other.couponTitle) return false
        if (couponDescription != other.couponDescription) return false
        if (imagePath != other.imagePath) return false
        if (termsAndCondition != other.termsAndCondition) return false

        return true
    }

    /**
     * Folds the five fields in the same order equals tests them, starting from couponId and
     * multiplying by 31 before each addition; Int overflow wraps silently, which does no harm to a
     * hash.
     */
    override fun hashCode(): Int {
        var result = couponId.hashCode()
        result = 31 * result + couponTitle.hashCode()
        result = 31 * result + couponDescription.hashCode()
        result = 31 * result + imagePath.hashCode()
        result = 31 * result + termsAndCondition.hashCode()
        return result
    }

    override fun toString(): String {
        return "CouponDetailResponse(couponId=$couponId, couponTitle=$couponTitle, couponDescription=$couponDescription, imagePath=$imagePath, termsAndCondition=$termsAndCondition)"
    }
}
