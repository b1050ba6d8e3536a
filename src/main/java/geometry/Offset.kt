package geometry

/** A position as its packed value (x in the high 32 bits, y in the low), with the packed helpers. */
class Offset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun getX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun getY(packed: Long): Float = Float.fromBits(packed.toInt())

        /** a less b, packed. */
        @JvmStatic
        fun minus(a: Long, b: Long): Long =
            (getX(a) - getX(b)).toRawBits().toLong() shl 32 or ((getY(a) - getY(b)).toRawBits().toLong() and 0xffffffffL)
    }
}
