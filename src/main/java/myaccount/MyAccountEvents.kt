package myaccount

import app.accounts.actions.Dismiss
import app.accounts.actions.ShowAcmeCardSetup
import app.accounts.actions.ShowCashAdvanceWaitListAlert
import app.accounts.actions.ShowNoBalance
import app.accounts.actions.ToActivity
import app.ui.action.BaseScreenState
import com.solsavan.core.utils.extensions.ComposeUiHelpers

// Events the "my account" rows and results send the view model.
object AccountUpdated : BaseScreenState()
object ActivityClicked : BaseScreenState()
object BankAccountsClicked : BaseScreenState()
object BusinessInformationClicked : BaseScreenState()
object CashAdvanceClicked : BaseScreenState()
object ChangeAccountClicked : BaseScreenState()
object CloseClicked : BaseScreenState()
object LopayCardClicked : BaseScreenState()
object PayoutThresholdClicked : BaseScreenState()
object RefreshMerchantCard : BaseScreenState()
object RefreshRequested : BaseScreenState()
object ReportsClicked : BaseScreenState()
object UpgradeAccountClicked : BaseScreenState()

/** The part payout sheet. */
object ShowPartPayout : ComposeUiHelpers()

/** The active cash advance sheet. */
object ShowCashAdvance : ComposeUiHelpers()

// The screen's names for the dialogs and navigation the view model emits under other names.
val ViewCashAdvance: ShowCashAdvance get() = ShowCashAdvance
val DismissSheet: Dismiss get() = Dismiss.INSTANCE
val ShowWithdrawalAlert: ShowNoBalance get() = ShowNoBalance.INSTANCE
val ShowCashAdvanceWaitList: ShowCashAdvanceWaitListAlert get() = ShowCashAdvanceWaitListAlert.INSTANCE
val ShowOrderCard: ShowAcmeCardSetup get() = ShowAcmeCardSetup.INSTANCE
val OpenTransactions: ToActivity get() = ToActivity.INSTANCE
typealias ShowAccountType = app.accounts.actions.ShowAccountSelection
typealias OpenBankAccounts = app.accounts.actions.ToBankAccounts
typealias OpenBusinessSetup = app.accounts.actions.ToBusinessInformation
typealias OpenCashAdvance = app.accounts.actions.ToCashAdvance
typealias OpenCard = app.accounts.actions.ToReports
typealias ToPayoutThreshold = app.accounts.actions.ToConfiguration
typealias OpenConfiguration = app.accounts.actions.ToConfiguration

// The results the child sheets hand back, as the events the view model refreshes on: a payout made
// (the balance card), a schedule changed (the rows), an account type changed (the whole list).
val CashAdvanceResult: RefreshMerchantCard get() = RefreshMerchantCard
val PayInterestResult: RefreshRequested get() = RefreshRequested
val DeactivationResult: AccountUpdated get() = AccountUpdated
