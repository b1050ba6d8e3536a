package channels

import com.pusher.client.channel.PrivateChannelEventListener

/** The Pusher listener the socket service binds to its private channels; only onEvent is taken. */
interface ChannelCallback : PrivateChannelEventListener {
    override fun onSubscriptionSucceeded(channelName: String?) {}

    override fun onAuthenticationFailure(message: String?, e: Exception?) {}
}
