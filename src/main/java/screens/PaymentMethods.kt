package screens

import com.solsavan.lopaymerchant.services.analytics.EventType

/** The payment methods screen. */
object PaymentMethods : EventType("payment_methods")
