package analytics

import com.solsavan.lopaymerchant.services.analytics.EventType

/** The payment screen. */
object PaymentAnalytics : EventType("payment")
