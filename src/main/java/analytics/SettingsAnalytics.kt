package analytics

import app.analytics.events.AnalyticsEvent
import app.analytics.events.ReasonEvent

/** The settings sheet's analytics events. */
object SupportOpened : AnalyticsEvent("support_opened")
object SupportClosed : AnalyticsEvent("support_closed")
object TrustPilotClicked : AnalyticsEvent("trust_pilot_clicked")
object ShopClicked : AnalyticsEvent("shop_clicked")

/** The reason parameter, under the name the settings sheet imports. */
typealias ReasonParam = ReasonEvent
