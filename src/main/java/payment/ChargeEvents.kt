package payment

import app.action.ScreenAction
import app.dispatch.InitCallback
import app.login.ActionBase

// The charge screen's events, one-off actions and navigation (ChargeFragment, ChargeViewModel).

/** The keypad's charge button: pays with the smart option, or shows the payment options. */
object ChargeStartAction : ActionBase()

/** Shows the payment options whatever the smart option. */
object ChargeOptionsAction : ActionBase()

/** Asks the user to confirm the amount before paying. */
object ChargeConfirmAction : ActionBase()

/** The tax part of the description row. */
object ChargeInfoAction : ActionBase()

/** Clears the amount and the description. */
object ChargeExitAction : ActionBase()

/** The tax breakdown of the amount. */
object ChargeDismissAction : ActionBase()

/** The smart option's button. */
data class ChargeToggleAction(val enabled: Boolean) : ActionBase()

/** The button beside the smart option, to the other payment options. */
data class ChargeEnabledAction(val enabled: Boolean) : ActionBase()

object VatUpdated : ActionBase()
object ChargeResumed : ActionBase()
object RequestCreated : ActionBase()
object PaymentSelected : ActionBase()
object PaymentCompleted : ActionBase()
object BackToChargeOption : ActionBase()
object TaxesSelected : ActionBase()
object TaxAdded : ActionBase()
object UpdateFirmware : ActionBase()
object UseWithoutDevice : ActionBase()
object CloseProgress : ActionBase()
object PayNow : ActionBase()

/** Asks whether to stop using the card reader. */
object ConfirmStopUsing : ScreenAction()

object OpenAccountType : ScreenAction()

/** No navigation. */
object TaxListState : InitCallback()

/** To the card readers (DevicesActivity). */
object Progress : InitCallback()

/** To onboarding (OnboardingActivity). */
object UIRow : InitCallback()
