package tracking

import app.analytics.events.AnalyticsEvent

/** The screen names the cart sheets report under. */
object AnalyticsScreens {
    val CART_DESCRIPTION: AnalyticsEvent = AnalyticsEvent("cart_description")
}
