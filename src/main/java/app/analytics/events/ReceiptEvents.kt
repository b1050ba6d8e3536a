package app.analytics.events

import com.solsavan.lopaymerchant.services.analytics.EventType

/** The email and text receipt screens. */
object EmailReceiptEvent {
    @JvmField val VIEW: EventType = AnalyticsEvent("email_receipt")
}
