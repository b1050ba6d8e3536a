/*
 * Sequential big-endian reads over a byte array, where each read advances the shared position.
 */
package bytes

/** Big-endian reads from [data] up to [limit], advancing [position]. */
class ByteArrayWrapper(val data: ByteArray, var limit: Int = data.size) {
    var position = 0

    fun bytesLeft(): Int = limit - position

    fun skipBytes(count: Int) {
        position += count
    }

    /**
     * Masking with 0xff turns a stored byte of -1 into 255.
     */
    fun readUnsignedByte(): Int = data[position++].toInt() and 0xff

    /**
     * For example, bytes 01 02 03 04 give 0x01020304.
     */
    fun readInt(): Int =
        (readUnsignedByte() shl 24) or (readUnsignedByte() shl 16) or (readUnsignedByte() shl 8) or readUnsignedByte()
}
