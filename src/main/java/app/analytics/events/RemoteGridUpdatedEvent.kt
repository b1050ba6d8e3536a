package app.analytics.events

/** Sent when the shop grid was saved on the server. */
object RemoteGridUpdatedEvent : AnalyticsEvent("pos_grid_updated") {
    /** The event itself, under the name the grid view models send. */
    val POS_GRID_UPDATED: RemoteGridUpdatedEvent get() = this
}
