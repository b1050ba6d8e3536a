package analytics

import com.solsavan.lopaymerchant.services.analytics.EventType

/** The savings (rewards) sheet's screen name. */
object Rewards : EventType("rewards")
