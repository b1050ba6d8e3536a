package extractor

import java.io.EOFException
import java.io.InterruptedIOException

/** The media input an extractor reads from. */
interface InputReader {
    /** Reads [length] bytes into [target] at [offset]; false if the input ended first and [allowEndOfInput]. */
    @Throws(EOFException::class, InterruptedIOException::class)
    fun readFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
}
