package analytics

import com.solsavan.lopaymerchant.services.analytics.EventType

/** Events the getting-started sheets report, named under AnalyticsEvent. */
object AnalyticsEvent {
    /** A merchant confirmed an expected income range. */
    object IncomeRangeSelectedEvent : app.analytics.events.AnalyticsEvent("income_range_selected")

    /** The welcome-to-offers sheet was seen. */
    object OffersWelcomeSeen : app.analytics.events.AnalyticsEvent("offers_welcome_seen")

    /** The terms were opened from a link. */
    val TermsViewed = app.analytics.events.TermsViewed
}

/** The card PIN sheet's screen name. */
object CardPinAnalyticsEvent {
    @JvmField
    val event: EventType = object : EventType("card_pin") {}
}

/** Events of the card PIN screens. */
object CardEvents {
    /** A PIN change did not go through. */
    object PinUpdateFailed : app.analytics.events.AnalyticsEvent("pin_update_failed")
}
