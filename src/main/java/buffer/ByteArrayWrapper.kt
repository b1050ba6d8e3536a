package buffer

/** A byte array of a given size, read and written in place. */
class ByteArrayWrapper(size: Int) {
    @JvmField
    var data = ByteArray(size)
}
