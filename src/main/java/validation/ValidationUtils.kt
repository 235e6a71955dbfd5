package validation

/**
 * Mobile-number checks of the login phone form (OtpPasswordValidator).
 */
object ValidationUtils {

    /**
     * True when no number is stored for the user yet, or when the typed number is that number.
     */
    fun isSameNumber(number: String?, storedNumber: String?): Boolean {
        return storedNumber.isNullOrEmpty() || storedNumber == number
    }

    /**
     * True for a number made of zeros only, such as "0000000000".
     */
    fun isZeroNumber(number: String?): Boolean {
        return !number.isNullOrEmpty() && number.all { it == '0' }
    }
}
