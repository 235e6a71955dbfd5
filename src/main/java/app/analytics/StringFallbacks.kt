/*
 * Replaces null or empty strings with "NA"; whitespace-only strings pass through unchanged.
 */
package app.analytics

object StringFallbacks {
    @JvmStatic
    fun orNotAvailable(str: String?): String {
        var str = str
        if (str == null || str.length == 0) {
            str = "NA"
        }
        return str
    }
}
