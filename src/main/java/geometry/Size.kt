package geometry

/** Reads a packed size: width in the high 32 bits, height in the low. */
object Size {
    @JvmStatic
    fun getWidth(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun getHeight(packed: Long): Float = Float.fromBits(packed.toInt())
}
