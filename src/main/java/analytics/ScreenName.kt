package analytics

import com.solsavan.lopaymerchant.services.analytics.EventType

/** The parameter a screen event carries the screen's name under. */
object ScreenName : EventType("screen_name")
