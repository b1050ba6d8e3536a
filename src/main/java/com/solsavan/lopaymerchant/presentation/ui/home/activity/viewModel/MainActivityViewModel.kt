package com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.event.Action
import app.main.ParseBundle
import app.main.ToBankAccounts
import app.main.ToCashAdvance
import com.domain.domain.model.cashAdvance.CashAdvanceStatus
import app.main.ToOffer
import mainstate.OnboardingNavigation
import mainstate.SavingsEvent
import mainstate.TabNavigation
import com.solsavan.lopaymerchant.utils.TargetAppSection
import com.solsavan.lopaymerchant.R
import android.os.Bundle
import app.main.MainAction
import app.main.MainActivityState
import app.main.MainNavigation
import app.main.TabSwitchRequest
import app.report.DateUtils
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UiEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.home.activity.state.BottomNavTab
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.ReaderConnectivityPopupData
import com.solsavan.lopaymerchant.services.ApplicationLifecycleObserver
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.BroadcastSender
import com.solsavan.lopaymerchant.services.FirebaseInitializer
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.OnboardingService
import com.solsavan.lopaymerchant.services.ProfileService
import com.solsavan.lopaymerchant.services.RewardsService
import com.solsavan.lopaymerchant.services.SalesCartService
import com.solsavan.lopaymerchant.services.SocketService
import com.solsavan.lopaymerchant.services.TapToPayAvailability
import com.solsavan.lopaymerchant.services.UserService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.data.local.LocalisationService
import com.domain.data.params.MerchantParams
import com.domain.data.params.ConfigParams
import com.domain.data.params.TeamsParam
import com.domain.data.params.UserParams
import com.domain.domain.useCase.FilteredTransactionsUseCase
import com.domain.domain.useCase.GetFeesBreakdownUseCase
import com.domain.domain.useCase.GetMemberInfoUseCase
import com.domain.domain.useCase.GetMerchantBalanceUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.GetMerchantUseCase
import com.domain.domain.useCase.GetPaymentJourneysUseCase
import com.domain.domain.useCase.GetTerminalOrdersUseCase
import com.domain.domain.useCase.GetUserUseCase
import com.domain.domain.useCase.RedeemCodeUseCase
import com.domain.domain.useCase.RegisterFCMTokenUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.charge.DeviceStatusImageData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mainstate.NoEvent
import mainstate.NoNavigation
import mainstate.BusinessTerminalEvent
import mainstate.DefaultReaderUpsellEvent
import mainstate.LinksNavigation
import mainstate.MyAccountEvent
import mainstate.OrderCardEvent
import mainstate.OrderS700Event
import mainstate.ReferralCodeAppliedEvent
import mainstate.SubscriptionNavigation
import mainstate.TapToPayTermsEvent
import mainstate.TransactionsTabNavigation
import androidx.core.os.bundleOf
import app.main.ShowFeatureStatusDialog
import app.main.ShowReferrals
import app.main.ToCards
import app.main.ToConfiguration
import app.main.ToPayout
import app.main.ToTransactions
import com.domain.data.params.RewardsParams
import com.domain.mapper.config.containsCapability
import com.domain.mapper.config.hasAcceptedTerms
import com.solsavan.core.base.Success
import com.solsavan.core.enums.Capability
import com.solsavan.lopaymerchant.utils.FeatureStatus
import io.intercom.android.sdk.Intercom

/**
 * The main shell: which bottom tab is shown, the reader status and its popups, the upgrade and
 * rewards banners, and the one-off actions (dialogs, sheets) and destinations it hands to
 * MainActivity through MainActivityState. It listens to the reader, merchant, reward, permission,
 * socket and broadcast updates (see UpdateCollector and SocketEventCollector).
 */
class MainActivityViewModel(
    val userService: UserService,
    val teamsService: MemberPermissionsService,
    val socketService: SocketService,
    val dateUtils: DateUtils,
    val getUserUseCase: GetUserUseCase,
    val rewardsService: RewardsService,
    val profileService: ProfileService,
    val terminalService: TerminalServiceV2,
    val trustedAidl: TapToPayAvailability,
    val firebaseInitializer: FirebaseInitializer,
    val requestBodyUtils: RequestBodyUtils,
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    val salesCartService: SalesCartService,
    val uiHandlerBus: BroadcastSender,
    val redeemCodeUseCase: RedeemCodeUseCase,
    val onboardingService: OnboardingService,
    val getMerchantUseCase: GetMerchantUseCase,
    val appConfig: ApplicationLifecycleObserver,
    val localisationService: LocalisationService,
    val getMemberInfoUseCase: GetMemberInfoUseCase,
    val sessionManager: AuthenticationService,
    val registerFCMTokenUseCase: RegisterFCMTokenUseCase,
    val getFeesBreakdownUseCase: GetFeesBreakdownUseCase,
    val getTerminalOrdersUseCase: GetTerminalOrdersUseCase,
    val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    val getMerchantBalanceUseCase: GetMerchantBalanceUseCase,
    val getPaymentJourneysUseCase: GetPaymentJourneysUseCase,
    val filteredTransactionsUseCase: FilteredTransactionsUseCase,
    val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel<MainActivityState, UiEvent>() {

    val analytics: AnalyticsService get() = analyticsService
    /** The signed-in user's holder, under the name the main screen reads the user by. */
    val userSessionService: MerchantServices get() = merchantServices

    val selectedTab: MutableState<BottomNavTab> = mutableStateOf(BottomNavTab.Home)
    val saleTabIndex = mutableIntStateOf(0)
    /** The number of items in the sale cart, resynced by UpdateCollector kind 4 on each cart change. */
    val saleCount = mutableIntStateOf(0)
    val chargeTitle = mutableStateOf(localisationService.saleChargeCTA)
    val deviceStatus = mutableStateOf(DeviceStatusImageData())
    val isDeviceStatusLoading = mutableStateOf(false)
    val isInProgress = mutableStateOf(false)
    val readerConnectivityPopup: MutableState<ReaderConnectivityPopupData?> = mutableStateOf(null)
    val showBanner = mutableStateOf(false)
    val showUpgradeBanner get() = showBanner
    val showRewardsBanner = mutableStateOf(false)
    val showHomeAction = mutableStateOf(true)
    /** The home layout's choice: the content sits under the home action row while it shows, else under the device status. */
    val isAlternateLayout get() = showHomeAction
    /** The profile menu's options, as the profile service keeps them. */
    val profileOptions get() = profileService.optionsFlow
    val showSaleAction = mutableStateOf(false)
    val merchantName = mutableStateOf(merchantServices.currentMerchant.name)

    /** Set while an update flag is raised (branch 0 of UpdateCollector) until the merchant reloads. */
    var isPendingRefresh = false
        private set

    private var dialog: Any? = null

    companion object {
        fun defaultState(): MainActivityState =
            MainActivityState(NoEvent, NoNavigation, BaseState.idle())
    }

    override fun initialState(): MainActivityState = defaultState()

    override fun idleState(): MainActivityState = defaultState()

    override fun loadingState(): MainActivityState = defaultState().copy(baseState = BaseState.loading())

    init {
        viewModelScope.launch { uiHandlerBus.broadcastState.collect(UpdateCollector(this@MainActivityViewModel, 0)) }
        viewModelScope.launch { terminalService.firmwareUpdateStatusFlow.collect(UpdateCollector(this@MainActivityViewModel, 1)) }
        viewModelScope.launch { merchantServices.merchantStateFlow.collect(UpdateCollector(this@MainActivityViewModel, 2)) }
        viewModelScope.launch { rewardsService.state.collect(UpdateCollector(this@MainActivityViewModel, 3)) }
        viewModelScope.launch { salesCartService.saleState.collect(UpdateCollector(this@MainActivityViewModel, 4)) }
        viewModelScope.launch { terminalService.connectionStatusFlow.collect(UpdateCollector(this@MainActivityViewModel, 5)) }
        viewModelScope.launch { teamsService.permissionUpdates.collect(UpdateCollector(this@MainActivityViewModel, 10)) }
        viewModelScope.launch { socketService.sharedEventFlow.collect(SocketEventCollector(this@MainActivityViewModel)) }
        // The device's push token is registered with the server (for the merchant's notifications).
        @Suppress("UNCHECKED_CAST")
        (FirebaseMessaging.getInstance().token as Task<Any?>).addOnCompleteListener(FcmTokenListener(this))
        // The main screen starts the device wallet's client (its wallet id and tokens, which the card screens read).
        sendEvent(mainstate.LaunchServiceEvent)
        refreshMerchant()
    }

    fun refreshMerchant() {
        viewModelScope.launch(ioDispatcher) {
            val merchantId = MerchantParams.MerchantIDParam(merchantServices.getMerchantId())
            // The config first (stored, its permissions handed to the team's), so what the merchant's update redraws reads it.
            getMerchantConfigUseCase(ConfigParams.MerchantConfigParam(merchantId.merchantId), DispatcherProvider, UpdateCollector(this@MainActivityViewModel, 9))
            getMerchantUseCase(merchantId, DispatcherProvider, UpdateCollector(this@MainActivityViewModel, 12))
            getMerchantBalanceUseCase(merchantId, DispatcherProvider, UpdateCollector(this@MainActivityViewModel, 7))
        }
    }

    fun refreshUser() {
        viewModelScope.launch(ioDispatcher) {
            getUserUseCase(UserParams.GetUser(), DispatcherProvider, UpdateCollector(this@MainActivityViewModel, 13))
        }
    }

    fun registerFCMToken(token: String) {
        viewModelScope.launch(ioDispatcher) {
            registerFCMTokenUseCase(
                ConfigParams.ConfigBodyParam(merchantServices.getMerchantId(), requestBodyUtils.getSingleValueBody("token", token)),
                DispatcherProvider
            ) {}
        }
    }

    fun getMemberInfo(memberId: String) {
        viewModelScope.launch(ioDispatcher) {
            getMemberInfoUseCase(
                TeamsParam.MemberParam(merchantServices.getMerchantId(), memberId),
                DispatcherProvider, UpdateCollector(this@MainActivityViewModel, 8)
            )
        }
    }

    fun showPopup(popup: ReaderConnectivityPopupData?) {
        readerConnectivityPopup.value = popup
    }

    fun updateDeviceStatus(status: DeviceStatusImageData) {
        deviceStatus.value = status
    }

    fun setDialog(value: Any?) {
        dialog = value
    }

    fun showDialog(action: MainAction) {
        dialog = action
        sendEvent(action)
    }

    fun sendEvent(action: MainAction) = emitState(currentState.copy(action = action))

    fun sendNavigation(navigation: MainNavigation) = emitState(currentState.copy(navigation = navigation))

    fun currentState(): MainActivityState = currentState

    /** A reader popup's tap (MainActivityViewModelCallback) dismisses it; other actions go to the screen. */
    fun submitAction(action: MainAction) = if (action == actions.DismissAction) showPopup(null) else sendEvent(action)

    fun resetActionQueue(action: MainAction) {
        dialog = null
        emitState(defaultState().copy(action = action))
    }

    fun handleAction(action: app.main.UpdateFlagAction) {
        isPendingRefresh = action.isRaised
        if (action.isRaised) refreshMerchant()
    }

    fun handleResult(result: ResultResponse<*>, onSuccess: MainActivityViewModelAction, onError: MainActivityViewModelAction) {
        result.handleResult(onSuccess, onError)
    }

    /** Events from MainActivity's views (tabs, cart and profile options). */
    fun onEvent(event: Action) {
        when (event) {
            is TabSwitchRequest -> selectedTab.value = event.tab
            else -> handleEvent(event)
        }
    }

    fun onEvent(event: UiEvent) = handleEvent(event)

    fun handleEvent(event: Any) {
        when (event) {
            is TabSwitchRequest -> selectedTab.value = event.tab
            is ParseBundle -> openSection(event.bundle)
            // The settings sheet is shown once; the event is then cleared so later states don't reopen it.
            mainevents.OpenSettingsClicked -> { sendEvent(mainstate.SettingsEvent); sendEvent(NoEvent) }
            // The sale panel's cart header: open the cart, then clear the destination.
            mainevents.CheckUpdate -> { sendNavigation(mainstate.CartNavigation); sendNavigation(NoNavigation) }
            // A pick from the profile menu (ProfileService's options, tagged by PinOptions name) opens its sheet or screen.
            is app.main.ProfileOption -> when (com.solsavan.core.enums.teams.PinOptions.valueOf(event.option.optionTag)) {
                com.solsavan.core.enums.teams.PinOptions.Manage -> { sendNavigation(mainstate.TeamsNavigation); sendNavigation(NoNavigation) }
                com.solsavan.core.enums.teams.PinOptions.SetupPin -> { sendEvent(mainstate.PromotionEvent(com.solsavan.lopaymerchant.presentation.ui.promotion.state.PromotionType.Profiles)); sendEvent(NoEvent) }
                com.solsavan.core.enums.teams.PinOptions.ShowPin -> { sendEvent(mainstate.ViewPinEvent(profileService.pinSecret)); sendEvent(NoEvent) }
                com.solsavan.core.enums.teams.PinOptions.SetupLock -> { sendEvent(mainstate.AppSecurityEvent); sendEvent(NoEvent) }
                com.solsavan.core.enums.teams.PinOptions.LockScreen -> { sendNavigation(mainstate.BlockScreenNavigation); sendNavigation(NoNavigation) }
                com.solsavan.core.enums.teams.PinOptions.SetupPasscode -> { sendEvent(mainstate.SetupPasscodeEvent); sendEvent(NoEvent) }
                // As the settings' app-security row: the owner's security status picks the sheet, the sign-in check or the setup prompt.
                com.solsavan.core.enums.teams.PinOptions.AppSecurity -> when (sessionManager.getSecurityStatus(true)) {
                    com.domain.domain.model.security.SecurityStatus.Forbidden -> {}
                    com.domain.domain.model.security.SecurityStatus.HasPasscodeAndTwoFA -> {
                        // Once the fingerprint or the passcode unlocks, the sheet opens (the settings row's AuthenticationSucceeded).
                        viewModelScope.launch { sessionManager.biometricState.first { it is com.solsavan.lopaymerchant.services.PasscodeEvent }; sendEvent(mainstate.AppSecurityEvent); sendEvent(NoEvent) }
                        sendEvent(mainstate.AuthenticateEvent); sendEvent(NoEvent)
                    }
                    com.domain.domain.model.security.SecurityStatus.RequiresTwoFASetup -> { sendEvent(mainstate.TwoFactorRequiredEvent); sendEvent(NoEvent) }
                    com.domain.domain.model.security.SecurityStatus.RequiresPasscodeSetup -> { sendEvent(mainstate.PasscodeRequiredEvent); sendEvent(NoEvent) }
                    else -> { sendEvent(mainstate.AppSecurityEvent); sendEvent(NoEvent) }
                }
            }
            else -> refreshMerchant()
        }
    }

    /** Opens the section the screen was started on: TARGET_APP_SECTION, with its BUNDLE_DATA, as the senders put them. */
    private fun openSection(bundle: Bundle) {
        val data = bundle.get("BUNDLE_DATA") as? String
        when (bundle.getSerializable("TARGET_APP_SECTION")) {
            TargetAppSection.AccountSetup -> { sendNavigation(OnboardingNavigation); sendNavigation(NoNavigation) }
            TargetAppSection.Savings -> { sendEvent(SavingsEvent); sendEvent(NoEvent) }
            TargetAppSection.Vouchers -> { sendNavigation(ToOffer(data, R.id.vouchersFragment)); sendNavigation(NoNavigation) }
            TargetAppSection.RewardsOffers -> { sendNavigation(ToOffer(data, R.id.affiliateOfferDetailFragment)); sendNavigation(NoNavigation) }
            // The bank screen opens on its accounts list, which reads the link's BUNDLE_DATA and shows the verification.
            TargetAppSection.BankOTPVerification -> { bundle.putInt("start_destination_id", R.id.accountsListFragment); sendNavigation(ToBankAccounts(bundle)); sendNavigation(NoNavigation) }
            TargetAppSection.Charge -> { sendNavigation(TabNavigation(BottomNavTab.Charge.ordinal)); sendNavigation(NoNavigation) }
            // Back from the open-banking provider: the capital application opens again with the link's connection ids (BUNDLE_DATA).
            TargetAppSection.CashAdvanceApplication -> { bundle.putInt("start_destination_id", R.id.action_select_advance); sendNavigation(ToCashAdvance(bundle)); sendNavigation(NoNavigation) }
            // A push's id goes on under the key its screen reads, as the activity list opens the same screens.
            TargetAppSection.Transaction -> { sendNavigation(ToTransactions(bundleOf("selected_transaction" to bundle.getString("bundle_id"), "start_destination_id" to R.id.action_global_transactionInfoFragment))); sendNavigation(NoNavigation) }
            TargetAppSection.Authorization -> { sendNavigation(ToCards(bundleOf("SELECTED_ITEM" to bundle.getString("bundle_id"), "start_destination_id" to R.id.authorizationFragment))); sendNavigation(NoNavigation) }
            TargetAppSection.PayoutUpdated -> { sendNavigation(ToPayout(bundleOf("SELECTED_ITEM" to data))); sendNavigation(NoNavigation) }
            // The advance's screen for its status, as My account's cash advance card opens it (CashAdvanceClicked); else the application.
            TargetAppSection.CashAdvance -> when (val status = merchantServices.getCashAdvance()?.status) {
                CashAdvanceStatus.OnTrack, CashAdvanceStatus.OffTrack -> { sendEvent(mainstate.ViewCashAdvanceEvent); sendEvent(NoEvent) }
                else -> { bundle.putInt("start_destination_id", when (status) {
                    CashAdvanceStatus.PendingApplication, CashAdvanceStatus.AwaitingFunding, CashAdvanceStatus.AwaitingDecision, CashAdvanceStatus.DocusignRequired,
                    CashAdvanceStatus.AwaitingOfferAcceptance, CashAdvanceStatus.MoreInformationRequired -> R.id.advanceProgressFragment
                    CashAdvanceStatus.InstantSignRequired -> R.id.advanceAwaitingSignatureFragment
                    CashAdvanceStatus.OffersAvailable -> R.id.advanceOffersFragment
                    CashAdvanceStatus.Declined, CashAdvanceStatus.Repaid -> R.id.cashAdvanceEligibilityFragment
                    else -> R.id.action_select_advance
                }); sendNavigation(ToCashAdvance(bundle)); sendNavigation(NoNavigation) }
            }
            TargetAppSection.ActivityList -> { sendNavigation(TransactionsTabNavigation); sendNavigation(NoNavigation) }
            TargetAppSection.PaymentLinks -> { sendNavigation(LinksNavigation); sendNavigation(NoNavigation) }
            TargetAppSection.SubscriptionLinks -> { sendNavigation(SubscriptionNavigation); sendNavigation(NoNavigation) }
            TargetAppSection.SmartSelection -> { sendNavigation(ToConfiguration(bundleOf("start_destination_id" to R.id.smartSelectionFragment))); sendNavigation(NoNavigation) }
            TargetAppSection.MyAccount -> { sendEvent(MyAccountEvent); sendEvent(NoEvent) }
            TargetAppSection.TapToPay -> { sendEvent(TapToPayTermsEvent(teamsService.isAdmin())); sendEvent(NoEvent) }
            TargetAppSection.S700Setup -> { sendEvent(BusinessTerminalEvent); sendEvent(NoEvent) }
            TargetAppSection.S700Order -> { sendEvent(OrderS700Event); sendEvent(NoEvent) }
            TargetAppSection.FreeReader -> { sendEvent(DefaultReaderUpsellEvent); sendEvent(NoEvent) }
            TargetAppSection.Support -> Intercom.client().present() // the support chat, as the support service's openIntercom opens it
            // A friend's shared code is redeemed; without one, the referrals sheet opens.
            TargetAppSection.Referrals -> bundle.getString("REWARD_CODE_REDEEMED")?.let { code ->
                viewModelScope.launch(ioDispatcher) { redeemCodeUseCase(RewardsParams.RedeemCodeParam(code), DispatcherProvider) { if (it is Success) { sendEvent(ReferralCodeAppliedEvent); sendEvent(NoEvent) } } }
            } ?: run { sendEvent(ShowReferrals(null)); sendEvent(NoEvent) }
            // As the savings sheet's card overlay decides (the cards list is the card screen's own).
            TargetAppSection.CardIssuing -> when {
                !teamsService.isOwner() -> { sendEvent(ShowFeatureStatusDialog(FeatureStatus.AdminRequired)); sendEvent(NoEvent) }
                !merchantServices.getMerchantConfig().containsCapability(Capability.CardIssuing) -> { sendEvent(ShowFeatureStatusDialog(FeatureStatus.NotAvailable)); sendEvent(NoEvent) }
                !merchantServices.getMerchantConfig().hasAcceptedTerms("cardIssuing") -> { sendEvent(OrderCardEvent); sendEvent(NoEvent) }
                else -> { sendNavigation(ToCards(bundle)); sendNavigation(NoNavigation) }
            }
            // Reports, Xero, More, POSGrid, Schedules and VATSetup have no screen to open here.
            else -> {}
        }
    }
}
