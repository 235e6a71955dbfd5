/*
 * Pairs a timestamp string with a barcode value string as Gson parses them, with equality based on
 * the values of both nullable fields.
 */
package app.giftcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SingleBarcodeModel2(
        @Expose
        @SerializedName("timeStamp")
        var timeStamp: String? = null,
        @Expose
        @SerializedName("barCodeValues")
        var barCodeValues: String? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleBarcodeModel2) return false
        if (timeStamp != other.timeStamp) return false
        if (barCodeValues != other.barCodeValues) return false
        return true
    }

    /**
     * A null field adds 0, so an instance with both fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = timeStamp?.hashCode() ?: 0
        result = 31 * result + (barCodeValues?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SingleBarcodeModel(timeStamp=$timeStamp, barCodeValues=$barCodeValues)"
    }

}
