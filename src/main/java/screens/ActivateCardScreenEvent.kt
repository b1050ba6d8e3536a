package screens

import com.solsavan.lopaymerchant.services.analytics.EventType

/** The activate card sheet's screen name. */
object ActivateCardScreenEvent : EventType("activate_card")
