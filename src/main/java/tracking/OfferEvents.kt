package tracking

import app.analytics.events.AnalyticsEvent

/** Sent when a merchant opens an offer from the offers list. */
object OfferSelectedEvent : AnalyticsEvent("offer_selected") {
    @JvmField
    val OFFER_SELECTED: AnalyticsEvent = this
}

/** Sent when a merchant copies a one-time offer's promo code. */
object PromoCodeCopied : AnalyticsEvent("promo_code_copied") {
    @JvmField
    val PROMO_CODE_COPIED: AnalyticsEvent = this
}
