/*
 * Feeds the bytes from gif through p_2 and reads all of them back. A delay of 1 must come out as
 * 10, while a delay of 5 leaves every byte unchanged.
 */
package coil.decode

import okio.Buffer
import okio.buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FrameDelaySourceTest {

    private fun gif(delay: Int): ByteArray =
        q_2.b.toByteArray() + byteArrayOf(0x21, 0xF9.toByte(), 0x04, 0x00, delay.toByte(), 0x00, 0x00, 0x00)

    private fun read(bytes: ByteArray) = p_2(Buffer().write(bytes)).buffer().readByteArray()

    @Test
    fun framesFasterThanTheMinimumGetTheDefaultDelay() {
        val out = read(gif(1))
        assertTrue(out.copyOfRange(0, 6).contentEquals(q_2.b.toByteArray()))
        // The first 6 bytes come from q_2.b, and 4 more bytes follow them, which puts the delay
        // byte at offset 10 and the byte after it at 11.
        assertArrayEquals(byteArrayOf(10, 0), out.copyOfRange(10, 12))
    }

    @Test
    fun otherDelaysAndBytesPassUnchanged() {
        val input = gif(5)
        assertArrayEquals(input, read(input))
    }
}
