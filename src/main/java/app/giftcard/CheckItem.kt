/*
 * Pairs a keyword with a selection flag read from JSON, and gives it value equality over both
 * fields, so two items match only when the keyword and the flag both agree.
 */
package app.giftcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckItem(
    @Expose
    @SerializedName("isSelected")
    var isSelected: Boolean,

    @Expose
    @SerializedName("Keyword")
    val keyword: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckItem) return false
        if (keyword != other.keyword) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    /**
     * The hash combines the same two fields that equals checks; for keyword "a" selected,
     * "a".hashCode() is 97, and 97 * 31 + 1 gives 3008.
     */
    override fun hashCode(): Int {
        var result = keyword.hashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "FilterList(keyword=$keyword, isSelected=$isSelected)"
    }
}
