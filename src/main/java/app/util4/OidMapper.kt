package app.util4

/**
 * Reads the numeric strings that the server and the session hold (city, country and nationality
 * oids, calling codes such as "+91") as ints; a missing or non-numeric value gives -1.
 */
object OidMapper {
    fun map(value: String?): Int = value?.trim()?.removePrefix("+")?.toIntOrNull() ?: -1
}
