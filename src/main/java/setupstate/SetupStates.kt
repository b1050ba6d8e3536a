package setupstate

import app.actions6.SetupAction
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

/** The account-setup sheet's one-off actions (the sheet acts on each in onAfterStateChange). */
object Idle : SetupAction()

/** Closes the account-setup sheet. */
object Dismiss : SetupAction()

/** Opens the statement-descriptor sheet. */
object ShowStatementDescriptor : SetupAction()

/** Opens the business-terminal sheet. */
object ShowBusinessTerminal : SetupAction()

/** Opens the payment-methods sheet. */
object ShowPaymentMethods : SetupAction()

/** Switches the main screen to its charge tab. */
object ToCharge : SetupAction()

/** Opens the account-type sheet for onboarding. */
object ShowAccountType : SetupAction()

/** Opens the tap-to-pay terms sheet. */
object ShowTapToPayTerms : SetupAction()

/** Opens the support chat. */
object OpenSupport : SetupAction()

/** The account-setup sheet's navigation: none. */
object NoNavigation : CardInfoComposables()

/** Opens the devices screen. */
object ToDevices : CardInfoComposables()

/** Opens business setup for the account-setup purpose. */
object ToBusinessSetup : CardInfoComposables()
