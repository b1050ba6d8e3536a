package extractor

/** Media input read in order. */
interface InputReader {
    /** Fills target[offset, offset + length); false when the input ended first and that was allowed. */
    fun readFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
}
