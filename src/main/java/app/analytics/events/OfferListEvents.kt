package app.analytics.events

import com.solsavan.lopaymerchant.services.analytics.EventType

/** Sent when a merchant opens a voucher from the offers list. */
object OfferListVoucherSelected : AnalyticsEvent("offer_list_voucher_selected") {
    @JvmField
    val OFFER_LIST_VOUCHER_SELECTED: AnalyticsEvent = this
}

/** Sent when a merchant taps "see more" on the offers list's vouchers. */
object VouchersSeeMoreTappedEvent : AnalyticsEvent("vouchers_see_more_tapped") {
    @JvmField
    val VOUCHERS_SEE_MORE_TAPPED: AnalyticsEvent = this
}

/** Screen name of the offers list. */
object OffersEvent : EventType("sybevex_offers") {
    @JvmField
    val SYBEVEX_OFFERS: EventType = this
}

/** Screen name of the vouchers list. */
object Vouchers : EventType("vouchers") {
    @JvmField
    val vouchers: EventType = this
}

/** Screen name of the welcome-to-offers sheet. */
object WelcomeToOffersScreen : EventType("welcome_to_offers") {
    @JvmField
    val welcomeToOffersScreen: EventType = this
}
