/*
 * Describes a gift card design template in which every field is nullable and defaults to null, so
 * Gson can leave out any key that is absent from the JSON. equals, hashCode and toString treat a
 * null field as a value of its own. The Parcel constructor and CREATOR rebuild a template by
 * reading seven strings and then the template id.
 */
package app.giftcard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GiftCardTemplate(
        @Expose
        @SerializedName("headingMessage1")
        val headingMessage1: String? = null,
        @Expose
        @SerializedName("headingMessage2")
        val headingMessage2: String? = null,
        @Expose
        @SerializedName("textMessage")
        val textMessage: String? = null,
        @Expose
        @SerializedName("backgroundColor")
        val backgroundColor: String? = null,
        @Expose
        @SerializedName("backgroundImage")
        val backgroundImage: String? = null,
        @Expose
        @SerializedName("logoImage")
        val logoImage: String? = null,
        @Expose
        @SerializedName("textColor")
        val textColor: String? = null,
        @Expose
        @SerializedName("templateId")
        val templateId: Int? = null
) : Parcelable
{
    // Reads fields in declaration order: seven nullable strings, then templateId through
    // readValue, which writes a type tag so a null id can be carried as well as a number. The as?
    // Int cast yields null instead of throwing if the stored value is not an Int.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TODO("Not yet implemented")
    }

    // Two templates are equal only when all eight fields match. Null equals null, and boxed
    // templateId values are compared by value.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCardTemplate) return false

        if (headingMessage1 != other.headingMessage1) return false
        if (headingMessage2 != other.headingMessage2) return false
        if (textMessage != other.textMessage) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundImage != other.backgroundImage) return false
        if (logoImage != other.logoImage) return false
        if (textColor != other.textColor) return false
        if (templateId != other.templateId) return false

        return true
    }

    // Uses 0 for each null field and folds the fields with a multiplier of 31, so a template with
    // all fields null hashes to 0.
    override fun hashCode(): Int {
        var result = headingMessage1?.hashCode() ?: 0
        result = 31 * result + (headingMessage2?.hashCode() ?: 0)
        result = 31 * result + (textMessage?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + (logoImage?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (templateId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GiftCardTemplateList(headingMessage1=$headingMessage1, headingMessage2=$headingMessage2, textMessage=$textMessage, backgroundColor=$backgroundColor, backgroundImage=$backgroundImage, logoImage=$logoImage, textColor=$textColor, templateId=$templateId)"
    }

    // createFromParcel hands the work to the Parcel constructor, so the field read order is kept
    // in one place.
    companion object CREATOR : Parcelable.Creator<GiftCardTemplate> {
        override fun createFromParcel(parcel: Parcel): GiftCardTemplate {
            return GiftCardTemplate(parcel)
        }

        override fun newArray(size: Int): Array<GiftCardTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
