/*
 * Wraps an Int bit mask in a value type whose equality, hash and text depend only on bits. Two
 * separately built flags with the same mask therefore compare equal. The companion holds one
 * shared instance for each bit from 1 to 128.
 */
package com.starmicronics.stario10.util

class BitFlags(val bits: Int) {
    companion object {
        val FLAG_1 = BitFlags(1 shl 0)
        val FLAG_2 = BitFlags(1 shl 1)
        val FLAG_4 = BitFlags(1 shl 2)
        val FLAG_8 = BitFlags(1 shl 3)
        val FLAG_16 = BitFlags(1 shl 4)
        val FLAG_32 = BitFlags(1 shl 5)
        val FLAG_64 = BitFlags(1 shl 6)
        val FLAG_128 = BitFlags(1 shl 7)

        /** The flags under the short names the status parsers read (b.b is FLAG_1 ... b.i is FLAG_128). */
        val b get() = FLAG_1
        val c get() = FLAG_2
        val d get() = FLAG_4
        val e get() = FLAG_8
        val f get() = FLAG_16
        val g get() = FLAG_32
        val h get() = FLAG_64
        val i get() = FLAG_128
        /**
         * bit5 is a second name for FLAG_32, the same instance that g returns.
         */
        val bit5 get() = FLAG_32
    }

    override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else {
        (other is BitFlags) && bits == other.bits
    }

    override fun hashCode(): Int = bits.hashCode()

    /**
     * The mask prints in binary, so FLAG_32 gives BitFlags(bits=0b100000).
     */
    override fun toString(): String = BitFlags::class.java.simpleName + "(bits=0b" + bits.toString(2) + ")"
}
