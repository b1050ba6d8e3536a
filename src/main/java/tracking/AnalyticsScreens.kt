package tracking

import app.analytics.events.AnalyticsEvent

/** The screen names the cart sheets report under. */
object AnalyticsScreens {
    val CART_DESCRIPTION: AnalyticsEvent = AnalyticsEvent("cart_description")
}

/** The cart screen, and a sale closed from it with nothing left to pay. */
object CartScreen : AnalyticsEvent("cart")
typealias SaleCompletedEvent = app.analytics.events.CartCompleted
