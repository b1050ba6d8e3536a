package accountsetup

import app.actions6.SetupAction
import app.ui.action.BaseScreenState

/** Shows the rewards the merchant has (the sheet has no own handling for it). */
object ShowRewardsAction : SetupAction()

/** Shows the progress pill. */
object ShowProgressAction : SetupAction()

/** Offers the default-reader upsell while the merchant lacks that capability. */
object CheckDefaultReaderEvent : BaseScreenState()

/** Asks for the tap-to-pay terms until they are accepted. */
object CheckTapToPayTermsEvent : BaseScreenState()

/** Marks that the first payment is to be taken, then opens charge. */
object HandleFirstPaymentEvent : BaseScreenState()

/** Fetches the account status again. */
object RefreshAccountStatusEvent : BaseScreenState()

object ShowProgressEvent : BaseScreenState()

object ShowRewardsEvent : BaseScreenState()
typealias AccountSetupArgumentsEvent = app.actions6.ParseArgs
