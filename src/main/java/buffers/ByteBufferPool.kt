/*
 * Keeps a ktor DefaultPool of direct ByteBuffers of bufferSize bytes; recycled buffers are cleared
 * and reset to big-endian, and check() rejects any buffer of another capacity or not direct.
 */
package buffers

import io.ktor.utils.io.pool.DefaultPool
import java.nio.ByteBuffer
import java.nio.ByteOrder

class ByteBufferPool(
    capacity: Int,
    val bufferSize: Int
) : DefaultPool<ByteBuffer>(capacity) {

    override fun clearInstance(instance: ByteBuffer): ByteBuffer {
        instance.clear()
        instance.order(ByteOrder.BIG_ENDIAN)
        return instance
    }

    override fun produceInstance(): ByteBuffer = ByteBuffer.allocateDirect(bufferSize)

    override fun validateInstance(instance: ByteBuffer) {
        check(instance.capacity() == bufferSize)
        check(instance.isDirect)
    }
}
