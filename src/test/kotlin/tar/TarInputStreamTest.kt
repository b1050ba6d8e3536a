/*
 * Checks, on hand-built entries, that TarInputStream reads stop at the entry's size and count
 * bytes, and that a path joins prefix and name.
 */
package tar

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream

class TarInputStreamTest {

    private fun entry(size: Long, name: String = "b.txt", prefix: String? = null) = TarEntry().apply {
        header = TarHeader().apply {
            this.size = size
            this.name = StringBuffer(name)
            this.prefix = prefix?.let(::StringBuffer)
        }
    }

    @Test
    fun readsStopAtTheEntryEndAndCountBytes() {
        val stream = TarInputStream(ByteArrayInputStream(byteArrayOf(1, 2, 3, 0xFF.toByte(), 5, 6, 7)))
        stream.entry = entry(4)
        val buffer = ByteArray(10)
        assertEquals(3, stream.read(buffer, 0, 3))
        // The byte 0xFF comes back as 255, so it is not mistaken for the end marker -1.
        assertEquals(255, stream.read())
        assertEquals(-1, stream.read(buffer, 0, 10))
        assertEquals(4L, stream.entryBytesRead)

        stream.entry = null
        // With no entry, skip is bounded only by the three bytes left in the stream, not by an
        // entry size.
        assertEquals(3L, stream.skip(5))
        assertEquals(-1, stream.read())
        assertEquals(7L, stream.totalBytesRead)
    }

    @Test
    fun pathJoinsPrefixAndName() {
        assertEquals("a/b.txt", entry(0, prefix = "a").path)
        assertEquals("b.txt", entry(0, prefix = "").path)
        assertEquals("ab", TarHeader.readString(1, 4, byteArrayOf(9, 'a'.code.toByte(), 'b'.code.toByte(), 0, 'c'.code.toByte())).toString())
    }
}
