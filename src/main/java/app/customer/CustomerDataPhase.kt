package app.customer

import app.shop.core.AppHelper

/** What the customer data sheet does: stay open, or close. */
sealed class CustomerDataPhase : AppHelper() {
    object CHECK_INTERACTION : CustomerDataPhase()
    object FINISH_SESSION : CustomerDataPhase()
}
