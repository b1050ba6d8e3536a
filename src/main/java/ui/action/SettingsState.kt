package ui.action

import app.analytics.ml.FragmentResultBus
import app.shop.core.AppHelper
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.accountType.state.AccountSelectionType
import com.solsavan.lopaymerchant.services.BusinessInfoPurpose

/**
 * The settings sheet's state: a one-off action for the sheet, where to navigate, and the base state.
 * The sheet reads the action as event and the navigation as navigationEvent.
 */
data class SettingsState(
    val action: AppHelper,
    val navigation: FragmentResultBus,
    @get:JvmName("baseState") val state: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState = state
    val event: AppHelper get() = action
    val navigationEvent: FragmentResultBus get() = navigation
}

/** The sheet's state type and the view model's are one. */
typealias SettingsParams = SettingsState

/** Open a web page in the browser. */
data class ShowMessageEvent(val url: String) : AppHelper()
typealias OpenUrl = ShowMessageEvent

/** Open the account type sheet. */
data class OpenAccountTypeEvent(val selectedType: AccountSelectionType) : AppHelper()
typealias OpenAccountType = OpenAccountTypeEvent

/** Open the business switcher. */
object ShowSwitchMerchant : AppHelper()

/** Contact support. */
object ShowContactUs : AppHelper()

/** Change the passcode. */
class ShowChangePasscode : AppHelper()

/** Reset the passcode. */
class ShowResetPasscode : AppHelper()

/** No navigation pending. */
object NoOpNavigationEvent : FragmentResultBus()
typealias NoNavigation = NoOpNavigationEvent

/** Open the business details set-up for the given purpose. */
data class OpenBusinessSetupEvent(val purpose: BusinessInfoPurpose) : FragmentResultBus()
typealias NavigateToBusinessInfo = OpenBusinessSetupEvent

/** Open working capital (cash advance). */
object OpenCashAdvanceEvent : FragmentResultBus()
typealias NavigateToWorkingCapital = OpenCashAdvanceEvent

/** Open the receipts set-up. */
object OpenReceiptsEvent : FragmentResultBus()

/** Back to the intro screen (after logging out). */
object OpenIntroEvent : FragmentResultBus()

/** Open a configuration screen at the given destination. */
typealias NavigateTo = ToConfiguration
