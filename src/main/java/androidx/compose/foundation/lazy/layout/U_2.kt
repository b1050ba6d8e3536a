package androidx.compose.foundation.lazy.layout

import android.util.Range

/** The bytes a printer port has received and not yet handed on; safe to share between threads. */
class U_2 {
    private val bytes = ArrayList<Byte>()

    /** Adds received bytes at the end. */
    @Synchronized
    fun c(data: List<Byte>) {
        bytes.addAll(data)
    }

    /** A copy of every byte held. */
    @Synchronized
    fun f(): List<Byte> = ArrayList(bytes)

    @Synchronized
    fun j(): Int = bytes.size

    @Synchronized
    fun d() = bytes.clear()

    /** Drops the bytes in range, as far as they are held. */
    @Synchronized
    fun b(range: Range<Int>) = bytes.subList(minOf(range.lower, bytes.size), minOf(range.upper, bytes.size)).clear()

    /** A copy of the bytes in range, as far as they are held. */
    @Synchronized
    fun k(range: Range<Int>): List<Byte> =
        ArrayList(bytes.subList(minOf(range.lower, bytes.size), minOf(range.upper, bytes.size)))

    /** Takes up to count bytes from the front. */
    @Synchronized
    fun h(count: Int): List<Byte> {
        val front = bytes.subList(0, minOf(count, bytes.size))
        val taken = ArrayList(front)
        front.clear()
        return taken
    }

    fun a(count: Int): List<Byte> = h(count)
}
