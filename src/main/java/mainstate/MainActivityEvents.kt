package mainstate

import app.main.MainAction
import app.main.MainNavigation
import com.domain.domain.model.cards.CardDomainModel
import com.solsavan.lopaymerchant.presentation.ui.accountType.state.AccountSelectionType

// The one-off events and destinations of MainActivityState, under the names the main screen's
// state handler reads. Where the view model already has the same event under an app.main name,
// the name here stands for that class.

typealias FeatureStatusEvent = app.main.ShowFeatureStatusDialog
typealias ReferralsEvent = app.main.ShowReferrals
typealias InviteAcceptedEvent = app.main.HandleInviteAccepted
typealias ViewPinEvent = app.main.ShowPin
typealias AlertEvent = app.main.ShowErrorDialog
typealias OffersNavigation = app.main.ToOffer
typealias BankNavigation = app.main.ToBankAccounts
typealias CardsNavigation = app.main.ToCards
typealias ConfigurationNavigation = app.main.ToConfiguration
typealias TransactionsNavigation = app.main.ToTransactions
typealias PayoutsNavigation = app.main.ToPayout
typealias CashAdvanceNavigation = app.main.ToCashAdvance

object NoEvent : MainAction()
object CheckAppUpdateEvent : MainAction()
object RequestReviewEvent : MainAction()
object ActivateCardEvent : MainAction()
object OrderCardEvent : MainAction()
object LaunchServiceEvent : MainAction()
object PermissionUpdatedEvent : MainAction()
object DefaultReaderUpsellEvent : MainAction()
object ProfileUpdatedEvent : MainAction()
object ReferralCodeAppliedEvent : MainAction()
object BusinessTerminalEvent : MainAction()
object SavingsEvent : MainAction()
object WelcomeToOffersEvent : MainAction()
object MyAccountEvent : MainAction()
object AuthenticateEvent : MainAction()
object PasscodeRequiredEvent : MainAction()
object SetupPasscodeEvent : MainAction()
object AppSecurityEvent : MainAction()
object TwoFactorRequiredEvent : MainAction()
object SettingsEvent : MainAction()
/** The running cash advance's sheet, as My account's card shows it. */
object ViewCashAdvanceEvent : MainAction()

/** The Activity tab's badge: shown or hidden, with a count of one or none. */
data class BadgeEvent(val visible: Boolean, val showNumber: Boolean) : MainAction()

/** Open a destination of the main graph. */
data class NavigateEvent(val destination: Int) : MainAction()

/** The tap-to-phone terms; a non-admin is told an admin must accept them. */
data class TapToPayTermsEvent(val isAdmin: Boolean) : MainAction()

/** Order the countertop terminal. */
object OrderS700Event : MainAction()

/** Open the account type sheet on the given type. */
data class AccountTypeEvent(val type: AccountSelectionType) : MainAction()

/** Replace the bottom navigation's menu. */
data class MenuEvent(val menuRes: Int) : MainAction()

object NoNavigation : MainNavigation()
object LinksNavigation : MainNavigation()
object SubscriptionNavigation : MainNavigation()
object ConfigurationResultNavigation : MainNavigation()
object TransactionsTabNavigation : MainNavigation()
object ReceiptsNavigation : MainNavigation()
object TeamsNavigation : MainNavigation()
object BlockScreenNavigation : MainNavigation()
object DevicesNavigation : MainNavigation()
object CartNavigation : MainNavigation()
object TransactionsFilterNavigation : MainNavigation()
object ProductsNavigation : MainNavigation()
object OnboardingNavigation : MainNavigation()

/** Select a bottom navigation item. */
data class TabNavigation(val itemId: Int) : MainNavigation()

/** Open the issued card. */
data class YourCardNavigation(val card: CardDomainModel) : MainNavigation()
