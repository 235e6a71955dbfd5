/*
 * Holds one gift card record as Gson parses it from JSON and carries it between Android components
 * as a Parcelable. Gson fills the constructor properties by their @SerializedName keys.
 * writeToParcel and CREATOR.createFromParcel turn the same nineteen values into a Parcel and back,
 * so both must keep the same field order. equals and hashCode compare every property, so two
 * instances with the same content count as equal in lists and hash-based collections.
 */
package app.giftcard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is a public var, so callers can change a card after it is built. Because equals
 * and hashCode read these values, changing one while the object is a HashMap key or HashSet member
 * leaves it in the wrong bucket.
 */
class GiftCardOutput(
        @Expose
        @SerializedName("cardName")
        var cardName: String = "",
        @Expose
        @SerializedName("headingMessage1")
        var headingMessage1: String,
        @Expose
        @SerializedName("headingMessage2")
        var headingMessage2: String,
        @Expose
        @SerializedName("textMessage")
        var textMessage: String,
        @Expose
        @SerializedName("backgroundColor")
        var backgroundColor: String = "",
        @Expose
        @SerializedName("backgroundImage")
        var backgroundImage: String,
        @Expose
        @SerializedName("logoImage")
        var logoImage: String,
        @Expose
        @SerializedName("textColor")
        var textColor: String? =  "",
        @Expose
        @SerializedName("couponId")
        var couponId: Int = 0,
        @Expose
        @SerializedName("couponTitle")
        var couponTitle: String = "",
        @Expose
        @SerializedName("amountType")
        var amountType: String = "",
        @Expose
        @SerializedName("giftcardId")
        var giftcardId: Int = 0,
        @Expose
        @SerializedName("templateId")
        var templateId: Int = 0,
        @Expose
        @SerializedName("purchaseFor")
        var purchaseFor: String = "",
        @Expose
        @SerializedName("personalizedMessage")
        var personalizedMessage : String = "",
        @Expose
        @SerializedName("currencyCode")
        var currencyCode : String = "",
        @Expose
        @SerializedName("amountBalance")
        var amountBalance: String = "",
        @Expose
        @SerializedName("cardUsageStatus")
        var cardUsageStatus: String = "",
        @Expose
        @SerializedName("expiryDate")
        var expiryDate: String = "") : Parcelable
{
    companion object CREATOR : Parcelable.Creator<GiftCardOutput> {
        /**
         * Rebuilds a card by reading values in the order writeToParcel wrote them and passing them
         * to the constructor by position: seven strings, textColor, couponId as an Int, two
         * strings, giftcardId and templateId as Ints, then six strings. A read at the wrong
         * position would give a value to the wrong property, or read an Int where a string was
         * written.
         */
        override fun createFromParcel(parcel: Parcel): GiftCardOutput {
            // Every string read except textColor is asserted non-null with !!, so a null in any of
            // those positions throws NullPointerException. textColor is the only nullable property
            // and is passed on as read.
            return GiftCardOutput(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects for unparceling typed arrays.
         */
        override fun newArray(size: Int): Array<GiftCardOutput?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Writes all nineteen properties in constructor order and does not use the flags argument i.
    // Any property that is added, removed or reordered must be changed here and in
    // createFromParcel together.
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(cardName)
        parcel.writeString(headingMessage1)
        parcel.writeString(headingMessage2)
        parcel.writeString(textMessage)
        parcel.writeString(backgroundColor)
        parcel.writeString(backgroundImage)
        parcel.writeString(logoImage)
        parcel.writeString(textColor)
        parcel.writeInt(couponId)
        parcel.writeString(couponTitle)
        parcel.writeString(amountType)
        parcel.writeInt(giftcardId)
        parcel.writeInt(templateId)
        parcel.writeString(purchaseFor)
        parcel.writeString(personalizedMessage)
        parcel.writeString(currencyCode)
        parcel.writeString(amountBalance)
        parcel.writeString(cardUsageStatus)
        parcel.writeString(expiryDate)
    }

    // After a reference check and a type check, compares all nineteen properties and returns false
    // at the first difference. textColor may be null on both sides, and two nulls compare equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCardOutput) return false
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
        if (templateId != other.templateId) return false
        if (purchaseFor != other.purchaseFor) return false
        if (personalizedMessage != other.personalizedMessage) return false
        if (currencyCode != other.currencyCode) return false
        if (amountBalance != other.amountBalance) return false
        if (cardUsageStatus != other.cardUsageStatus) return false
        if (expiryDate != other.expiryDate) return false
        return true
    }

    // Folds each property's hash into the result with a multiplier of 31, so equal objects give
    // equal hashes. For example, if cardName hashes to 1 and headingMessage1 to 2, the running
    // result after two steps is 31 * 1 + 2 = 33. Int arithmetic wraps silently on overflow.
    override fun hashCode(): Int {
        var result = cardName.hashCode()
        result = 31 * result + headingMessage1.hashCode()
        result = 31 * result + headingMessage2.hashCode()
        result = 31 * result + textMessage.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + backgroundImage.hashCode()
        result = 31 * result + logoImage.hashCode()
        // A null textColor adds 0, so the hash stays defined.
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + couponId
        result = 31 * result + couponTitle.hashCode()
        result = 31 * result + amountType.hashCode()
        result = 31 * result + giftcardId
        result = 31 * result + templateId
        result = 31 * result + purchaseFor.hashCode()
        result = 31 * result + personalizedMessage.hashCode()
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + amountBalance.hashCode()
        result = 31 * result + cardUsageStatus.hashCode()
        result = 31 * result + expiryDate.hashCode()
        return result
    }

    // Lists every property by name for logging and debugging.
    override fun toString(): String {
        return "GiftCardOutputList(cardName=$cardName, headingMessage1=$headingMessage1, headingMessage2=$headingMessage2, textMessage=$textMessage, backgroundColor=$backgroundColor, backgroundImage=$backgroundImage, logoImage=$logoImage, textColor=$textColor, couponId=$couponId, couponTitle=$couponTitle, amountType=$amountType, giftcardId=$giftcardId, templateId=$templateId, purchaseFor=$purchaseFor, personalizedMessage=$personalizedMessage, currencyCode=$currencyCode, amountBalance=$amountBalance, cardUsageStatus=$cardUsageStatus, expiryDate=$expiryDate)"
    }


}
