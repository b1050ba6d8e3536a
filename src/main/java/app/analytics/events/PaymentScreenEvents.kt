package app.analytics.events

/** The screen names the cash payment and payment-link screens send to analytics. */
object CashPaymentEvent {
    val CASH_SCREEN = AnalyticsEvent("cash_payment")
}

object LinkDetails {
    val LINK_DETAILS = AnalyticsEvent("link_details")
}
