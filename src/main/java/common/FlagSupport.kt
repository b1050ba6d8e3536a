package common

import com.starmicronics.stario10.util.BitFlags

/** Reads one received byte for the status parsers; the flags and names tell which bits the caller tests next. */
object FlagSupport {
    fun byteOf(value: Number, flag: BitFlags, name: String, flag2: BitFlags, name2: String): Byte = value.toByte()
}
