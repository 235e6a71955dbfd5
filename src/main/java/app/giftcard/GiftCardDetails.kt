/*
 * Describes one gift card as read from JSON: its display text, colours and images, the coupon it
 * belongs to, currency, the fixedValue list, the minValue and maxValue strings, charges, discount,
 * expiry, daily transaction limits and terms. Every field except couponId is nullable, and amounts
 * and dates stay as the raw strings or numbers the JSON gave. equals, hashCode and toString all
 * cover the same 25 fields, so two instances are equal only when every field matches.
 */
package app.giftcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Private fields such as amountType, giftcardId, discount and the daily limits cannot be read from
 * outside, yet they still decide equality and appear in toString.
 */
class GiftCardDetails(
    @Expose
    @SerializedName("cardName")
    val cardName: String?,

    @Expose
    @SerializedName("headingMessage1")
    val headingMessage1: String?,

    @Expose
    @SerializedName("headingMessage2")
    val headingMessage2: String?,

    @Expose
    @SerializedName("textMessage")
    val textMessage: String?,

    @Expose
    @SerializedName("backgroundColor")
    val backgroundColor: String?,

    @Expose
    @SerializedName("backgroundImage")
    val backgroundImage: String?,

    @Expose
    @SerializedName("logoImage")
    val logoImage: String?,

    @Expose
    @SerializedName("textColor")
    val textColor: String?,

    @Expose
    @SerializedName("couponId")
    val couponId: Int,

    @Expose
    @SerializedName("couponTitle")
    val couponTitle: String?,

    @Expose
    @SerializedName("amountType")
    private val amountType: String?,

    @Expose
    @SerializedName("giftcardId")
    private val giftcardId: Int?,

    @Expose
    @SerializedName("valueType")
    private val valueType: String?,

    @Expose
    @SerializedName("currencyId")
    private val currencyId: Int?,

    @Expose
    @SerializedName("currencyCode")
    val currencyCode: String?,

    @Expose
    @SerializedName("fixedValue")
    val fixedValue: List<String>?,

    @Expose
    @SerializedName("additionalCharge")
    private val additionalCharge: String?,

    @Expose
    @SerializedName("minValue")
    val minValue: String?,

    @Expose
    @SerializedName("maxValue")
    val maxValue: String?,

    @Expose
    @SerializedName("discount")
    private val discount: String?,

    @Expose
    @SerializedName("expirydate")
    val expirydate: String?,

    @Expose
    @SerializedName("expiryDateIn")
    private val expiryDateIn: String?,

    @Expose
    @SerializedName("maxtxnPerday")
    private val maxtxnPerday: Int?,

    @Expose
    @SerializedName("maxtxnValuePerday")
    private val maxtxnValuePerday: Int?,

    @Expose
    @SerializedName("termsAndCondition")
    val termsAndCondition: String?,
) {

    // Checks fields in constructor order and returns false at the first mismatch; nullable fields
    // compare with Kotlin's null-safe !=, so two nulls match and a null never matches a value.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCardDetails) return false
        if (cardName != other.cardName) return false
        if (headingMessage1 != other.headingMessage1) return false
        if (headingMessage2 != other.headingMessage2) return false
        if (textMessage != other.textMessage) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundImage != other.backgroundImage) return false
        if (logoImage != other.logoImage) return false
        if (textColor != other.textColor) return false
        if (couponId != other.couponId) return false
        if (couponTitle != other.couponTitle) return false
        if (amountType != other.amountType) return false
        if (giftcardId != other.giftcardId) return false
        if (valueType != other.valueType) return false
        if (currencyId != other.currencyId) return false
        if (currencyCode != other.currencyCode) return false
        // fixedValue compares as a list, element by element in order, so the same values in
        // another order make the cards unequal, and so does a null list against an empty one.
        if (fixedValue != other.fixedValue) return false
        if (additionalCharge != other.additionalCharge) return false
        if (minValue != other.minValue) return false
        if (maxValue != other.maxValue) return false
        if (discount != other.discount) return false
        if (expirydate != other.expirydate) return false
        if (expiryDateIn != other.expiryDateIn) return false
        if (maxtxnPerday != other.maxtxnPerday) return false
        if (maxtxnValuePerday != other.maxtxnValuePerday) return false
        if (termsAndCondition != other.termsAndCondition) return false

        return true
    }

    // Uses the same 25 fields in the same order as equals, so equal cards always hash alike; each
    // step multiplies the running value by 31 before adding the next field's hash, and a null adds
    // 0.
    override fun hashCode(): Int {
        var result = cardName?.hashCode() ?: 0
        result = 31 * result + (headingMessage1?.hashCode() ?: 0)
        result = 31 * result + (headingMessage2?.hashCode() ?: 0)
        result = 31 * result + (textMessage?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + (logoImage?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        // couponId is a non-null Int, so it is added as is; an Int's hash is its own value, so
        // this matches calling hashCode on it.
        result = 31 * result + couponId
        result = 31 * result + (couponTitle?.hashCode() ?: 0)
        result = 31 * result + (amountType?.hashCode() ?: 0)
        result = 31 * result + (giftcardId?.hashCode() ?: 0)
        result = 31 * result + (valueType?.hashCode() ?: 0)
        result = 31 * result + (currencyId?.hashCode() ?: 0)
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        // List hashCode mixes element hashes in order, so reordering fixedValue generally changes
        // the result.
        result = 31 * result + (fixedValue?.hashCode() ?: 0)
        result = 31 * result + (additionalCharge?.hashCode() ?: 0)
        result = 31 * result + (minValue?.hashCode() ?: 0)
        result = 31 * result + (maxValue?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (expirydate?.hashCode() ?: 0)
        result = 31 * result + (expiryDateIn?.hashCode() ?: 0)
        result = 31 * result + (maxtxnPerday?.hashCode() ?: 0)
        result = 31 * result + (maxtxnValuePerday?.hashCode() ?: 0)
        result = 31 * result + (termsAndCondition?.hashCode() ?: 0)
        // Int arithmetic wraps on overflow across the 25 steps, which is expected for a hash and
        // raises no error.
        return result
    }

    // Prints every field, private ones included, so logging a card shows all its values, the terms
    // text among them.
    override fun toString(): String {
        return "GiftCardDetails(cardName=$cardName, headingMessage1=$headingMessage1, headingMessage2=$headingMessage2, textMessage=$textMessage, backgroundColor=$backgroundColor, backgroundImage=$backgroundImage, logoImage=$logoImage, textColor=$textColor, couponId=$couponId, couponTitle=$couponTitle, amountType=$amountType, giftcardId=$giftcardId, valueType=$valueType, currencyId=$currencyId, currencyCode=$currencyCode, fixedValue=$fixedValue, additionalCharge=$additionalCharge, minValue=$minValue, maxValue=$maxValue, discount=$discount, expirydate=$expirydate, expiryDateIn=$expiryDateIn, maxtxnPerday=$maxtxnPerday, maxtxnValuePerday=$maxtxnValuePerday, termsAndCondition=$termsAndCondition)"
    }
}
