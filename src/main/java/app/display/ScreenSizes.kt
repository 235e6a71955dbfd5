/*
 * Holds scale constants and derives pixel sizes from the full display width reported by the system
 * resources.
 */
package app.display

import android.content.res.Resources

object ScreenSizes {
    private var smallScale = 1.67f
    @JvmField
    var mediumScale = 1.06f
    @JvmField
    var largeScale = 2.76f
    @JvmField
    var xlargeScale = 2.76f
    private var minScale = 0.78f
    private var tinyScale = 0.61f

    @JvmStatic
    fun getWidthFraction(fraction: Float): Int {
        // Divides the width by the fraction: 1080 px with 2f gives 540, and a fraction of 0f
        // yields Infinity, which toInt clamps to Int.MAX_VALUE.
        return (getScreenWidth().toDouble() / fraction).toInt()
    }

    /** Side of the square wallet barcode (WalletDetailScreen): half the screen width. */
    @JvmStatic
    fun getDimension(): Int = getWidthFraction(2f)

    fun getMinScale(): Float {
        return minScale
    }

    @JvmStatic
    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }
}
