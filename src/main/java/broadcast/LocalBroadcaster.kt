package broadcast

/** The in-app broadcast manager, as the tag result handler names it. */
typealias LocalBroadcaster = androidx.localbroadcastmanager.content.LocalBroadcastManager
