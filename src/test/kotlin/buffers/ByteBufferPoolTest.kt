/*
 * Checks a ByteBufferPool with room for 2 buffers of 16 bytes. Borrowed buffers are direct, and a
 * recycled buffer is handed back reset. Buffers of the wrong size, or on the heap, are refused.
 */
package buffers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.nio.ByteBuffer
import java.nio.ByteOrder

class ByteBufferPoolTest {

    @Test
    fun aRecycledBufferComesBackClearedAndBigEndian() {
        val pool = ByteBufferPool(2, 16)
        val buffer = pool.borrow()
        assertTrue(buffer.isDirect)
        // The write moves the position to 4 and switches the order to little-endian, so the checks
        // below show that recycling undoes both.
        buffer.order(ByteOrder.LITTLE_ENDIAN).putInt(7)
        pool.recycle(buffer)
        val again = pool.borrow()
        assertSame(buffer, again)
        assertEquals(0, again.position())
        assertEquals(16, again.limit())
        assertEquals(ByteOrder.BIG_ENDIAN, again.order())
    }

    @Test
    fun buffersOfAnotherSizeOrOnTheHeapAreRefused() {
        val pool = ByteBufferPool(2, 16)
        // An 8-byte direct buffer and a 16-byte heap buffer both fail with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { pool.recycle(ByteBuffer.allocateDirect(8)) }
        assertThrows(IllegalStateException::class.java) { pool.recycle(ByteBuffer.allocate(16)) }
    }
}
