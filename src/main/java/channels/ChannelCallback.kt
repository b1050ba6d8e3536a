package channels

/** A callback the socket service hands to its realtime channels. */
interface ChannelCallback
