package io.ktor.client.utils

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function3

/** The app's short name for Ktor's client helper: a progress-reporting channel. */
object a_2 {
    /**
     * A copy of [channel] that calls [listener] (a suspend (bytes so far, total length or -1)) after
     * each chunk it passes on.
     */
    @JvmStatic
    @OptIn(DelicateCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun a(
        channel: ByteReadChannel,
        context: CoroutineContext,
        contentLength: Long?,
        listener: Function3<Any?, Any?, Any?, Any?>
    ): ByteReadChannel = GlobalScope.writer(context, autoFlush = true) {
        val onProgress = listener as suspend (Long, Long) -> Unit
        val buffer = ByteArray(4096)
        var total = 0L
        while (true) {
            val read = channel.readAvailable(buffer, 0, buffer.size)
            if (read == -1) break
            this.channel.writeFully(buffer, 0, read)
            total += read
            onProgress(total, contentLength ?: -1L)
        }
        channel.closedCause?.let { throw it }
    }.channel
}
