package screens

import com.solsavan.lopaymerchant.services.analytics.EventType

/** Screen names of the team-invite screens. */
object AnalyticsScreens {
    /** The accept-invitation screen. */
    val acceptInvite: EventType = object : EventType("accept_invite") {}

    /** The card readers screen. */
    val CardReaders: EventType = object : EventType("card_readers") {}

    /** The add-tax sheet. */
    val TAX_SELECTOR: EventType get() = app.analytics.events.TaxSelectorEvent.TAX_SELECTOR
}
