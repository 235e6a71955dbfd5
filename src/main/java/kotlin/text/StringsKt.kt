package kotlin.text

/**
 * Returns a string containing the first [n] characters from this string, or the entire string if this string is shorter.
 */
public fun String.take(n: Int): String  {
    // Rejects a negative count before substring is called.
    require(n >= 0) { "Requested character count $n is less than zero." }
    // A count above length is clamped, so take(10) on "abc" returns "abc".
    return substring(0, n.coerceAtMost(length))
}
