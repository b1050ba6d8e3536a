package buffer

/** A byte buffer of a fixed size. */
class ByteArrayWrapper(size: Int) {
    @JvmField
    val data = ByteArray(size)
}
