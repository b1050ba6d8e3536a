package content

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel

/** The app's names for Ktor's outgoing request bodies. */
typealias BodyContent = OutgoingContent
typealias ByteArrayBodyContent = OutgoingContent.ByteArrayContent

/** A body read from a channel, which the app's bodies hand out through [readChannel]. */
abstract class ChannelBodyContent : OutgoingContent.ReadChannelContent() {
    abstract fun readChannel(): ByteReadChannel

    override fun readFrom(): ByteReadChannel = readChannel()
}
