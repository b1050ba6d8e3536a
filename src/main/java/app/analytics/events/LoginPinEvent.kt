package app.analytics.events

import com.solsavan.lopaymerchant.services.analytics.EventType

/** The sign-in screens' analytics screen; some read it as [event]. */
object LoginPinEvent : AnalyticsEvent("login_pin") {
    val event: EventType get() = this
}
