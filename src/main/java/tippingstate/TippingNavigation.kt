package tippingstate

import app.account.NoNavigation
import org.slf4j.helpers.g_2
import pricing.tipping.HandleSuccess

/** The tipping set-up screen stays as it is. */
val None: g_2 get() = NoNavigation.INSTANCE

/** The screen closes after the tipping was saved. */
object ExitWithSuccess : g_2()

/** The screen closes with nothing saved. */
object ExitWithoutSuccess : g_2()

/** The saved tipping's message, under the name the screen reads. */
typealias ShowUpdated = HandleSuccess
