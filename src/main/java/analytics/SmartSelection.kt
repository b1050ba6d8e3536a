package analytics

import com.solsavan.lopaymerchant.services.analytics.EventType

/** The smart-selection screen's analytics name. */
object SmartSelection {
    @JvmField
    val SMART_SELECTION: EventType = object : EventType("smart_selection") {}
}
