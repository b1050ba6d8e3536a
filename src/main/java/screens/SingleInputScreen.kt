package screens

import com.solsavan.lopaymerchant.services.analytics.EventType

/** The generic single-field input sheet, as analytics names it. */
object SingleInputScreen : EventType("single_input")
