package analyticsevents

import app.analytics.events.AnalyticsEvent

/** The upsell content's events. */
object UpsellEvent {
    /** Sent when the upsell's link is tapped. */
    @JvmField
    val CLICKED = AnalyticsEvent("upsell_clicked")
}
