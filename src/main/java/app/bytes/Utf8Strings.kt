package app.bytes

// Encodes this string as UTF-8 bytes.

fun String.asUtf8ToByteArray(): ByteArray = toByteArray(Charsets.UTF_8)
    
// Decodes these bytes as a UTF-8 string.
fun ByteArray.toUtf8String(): String = String(this, Charsets.UTF_8)
