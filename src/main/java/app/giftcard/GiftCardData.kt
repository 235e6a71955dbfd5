/*
 * Carries a balance, currency id, currency code and country code, all nullable and defaulting to
 * null, so it can be built empty, filled from JSON, or passed between Android components as a
 * Parcelable.
 */
package app.giftcard

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class GiftCardData(
    @Expose
    @SerializedName("amountBalance")
    val amountBalance: String? = null,
    @Expose
    @SerializedName("currencyId")
    private val currencyId: Int? = null,
    @Expose
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
    @Expose
    @SerializedName("countryCode")
    val countryCode: String? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCardData) return false

        if (amountBalance != other.amountBalance) return false
        if (currencyId != other.currencyId) return false
        if (currencyCode != other.currencyCode) return false
        if (countryCode != other.countryCode) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so an instance with every field null hashes to 0.
        var result = amountBalance?.hashCode() ?: 0
        result = 31 * result + (currencyId?.hashCode() ?: 0)
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AmountBalance(amountBalance=$amountBalance, currencyId=$currencyId, currencyCode=$currencyCode, countryCode=$countryCode)"
    }
}
