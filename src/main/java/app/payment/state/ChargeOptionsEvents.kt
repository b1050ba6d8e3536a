package app.payment.state

import app.analytics.ml.FragmentResultBus
import app.login.ActionBase
import keyevent.BundleBuilder

/** The charge options sheet's plain events. */
object TapToPayRequested : ActionBase()
object ReturnFromSettingsEvent : ActionBase()
object ShowTermsEvent : ActionBase()
object UpdateTippingRequested : ActionBase()

/** The sheet's actions: nothing, close the sheet, or show the tap-to-pay terms (to an admin only). */
object NoAction : FragmentResultBus()
object DismissScreen : FragmentResultBus()
data class ShowTermsDialog(val isAllowed: Boolean) : FragmentResultBus()

/** Where the sheet goes: nowhere, to the reader set-up or to the account set-up. */
object NoNavigation : BundleBuilder()
object ReaderSetupNavigation : BundleBuilder()
object AccountSetupNavigation : BundleBuilder()
