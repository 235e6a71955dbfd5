package app.bytes

import app.hex.HexDigits

// Returns true if [byteCount] bytes of [a] starting at [aOffset] equal the bytes of [b] starting at [bOffset].
fun rangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean{
    // The caller must keep both ranges inside their arrays. A byteCount of zero returns true.
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) return false
    }
    return true
}

// Throws if [offset] and [byteCount] don't describe a range inside [size].
fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long){
    // OR-ing the values is negative if either one is negative. Subtracting from size avoids the
    // overflow of offset + byteCount.
    if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount)
        throw ArrayIndexOutOfBoundsException(
        "size=$size offset=$offset byteCount=$byteCount")
}

fun byteToHex(b: Byte): String {
    // Masking with 0xf drops sign extension, so a byte of -1 gives index 15 for both digits.
    val digitsHex = charArrayOf(HexDigits.digits()[b.toInt() shr 4 and 0xf], HexDigits.digits()[b.toInt() and 0xf])
    return String(digitsHex)
}

// Hex form of [i] without leading zeros.
fun intToHex(i: Int): String {
    if (i == 0) {
        return "0"
    }

    val result = charArrayOf(
        HexDigits.digits()[i shr 28 and 0xf], HexDigits.digits()[i shr 24 and 0xf], HexDigits.digits()[i shr 20 and 0xf], HexDigits.digits()[i shr 16 and 0xf], HexDigits.digits()[i shr 12 and 0xf], HexDigits.digits()[i shr 8 and 0xf], HexDigits.digits()[i shr 4 and 0xf], HexDigits.digits()[i and 0xf]
    )

    var firstNonZero = 0
    // For example, 26 leaves two digits, from indices 1 and 10. A negative value keeps all eight.
    while (firstNonZero < result.size && result[firstNonZero] == '0') firstNonZero++

    return String(result, firstNonZero, result.size - firstNonZero)
}

fun reverseBytesInt(i: Int): Int {
    // For example, 0x11223344 becomes 0x44332211.
    return i and 0xff shl 24 or (i and 0xff00 shl 8) or (i and 0xff0000 ushr 8) or (i and -0x1000000 ushr 24)
}

fun reverseBytesShort(s: Short): Short {
    val i = s.toInt() and 0xffff
    return (i and 0xff shl 8 or (i and 0xff00 ushr 8)).toShort()
}
