/*
 * Wraps another body content as channel-based content. At construction it turns the delegate's
 * body into one ByteReadChannel, and each readChannel call hands that channel, the call context,
 * the delegate's content length and the listener to a_2.a. Length, type and status are read from
 * the delegate on every access, so they follow it.
 */
package progress

import content.BodyContent
import content.ByteArrayBodyContent
import content.ChannelBodyContent
import io.ktor.client.utils.a_2
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.f_2
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function3

internal class ProgressTrackingContent(
    private val delegate: BodyContent,
    private val callContext: CoroutineContext,
    private val listener: Function3<Any?, Any?, Any?, Any?>,
) : ChannelBodyContent() {

    /**
     * Built once when the object is created, so a channel delegate's readChannel runs a single
     * time and every later readChannel here reuses it; a delegate of any other kind makes
     * construction throw NoWhenBranchMatchedException.
     */
    private val channel = when (delegate) {
        is ByteArrayBodyContent -> f_2.a(delegate.bytes())
        // a body without content reads from the shared empty channel
        is io.ktor.client.utils.EmptyContent -> io.ktor.utils.io.d_2.b.value
        is ChannelBodyContent -> delegate.readChannel()
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Getters rather than stored values, so each read goes straight to the delegate.
     */
    override val contentLength: Long? get() = delegate.contentLength
    override val contentType: io.ktor.http.ContentType? get() = delegate.contentType
    override val status: HttpStatusCode? get() = delegate.status

    /**
     * Each call makes a new a_2.a call, but all of them share the one channel built at
     * construction.
     */
    override fun readChannel(): ByteReadChannel = a_2.a(
        channel,
        callContext,
        delegate.contentLength,
        listener
    )
}
