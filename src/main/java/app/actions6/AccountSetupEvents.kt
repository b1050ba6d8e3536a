package app.actions6

import app.ui.action.BaseScreenState
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType

/** The account-setup view model's events (handleEvent). */
object AccountSetupBackEvent : BaseScreenState()

/** Reloads the checklist (a child screen reported back). */
object AccountSetupEvents : BaseScreenState()

object NavigateBackEvent : BaseScreenState()

object NavigateNextEvent : BaseScreenState()

/** A row that leads to the merchant's business setup was tapped. */
object OpenMerchantEvent : BaseScreenState()

/** The identity row was tapped: onboarding opens in the browser. */
object PendingEvent : BaseScreenState()

/** The bank-account row was tapped. */
object ShowDialogEvent : BaseScreenState()

/** Opens the upsell sheet of the given type. */
data class UpsellState(val upsellType: UpsellType) : SetupAction()

typealias RefreshMerchantRequest = SetupAction.RefreshMerchantRequest
