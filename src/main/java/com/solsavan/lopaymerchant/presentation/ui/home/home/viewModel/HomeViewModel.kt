package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

import com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel.initMerchantConfig as fetchMerchantConfig
import com.sybevex.core.ui.composables.merchant.MerchantCardOption
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.state.ScheduledPayoutType
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import app.home.event.CardReordered
import app.home.event.HomeScreenUIData
import app.home.event.HomeTileAdded
import app.home.event.HomeTileClicked
import app.home.event.NavigateToDevices
import app.home.event.NavigateToLinks
import app.home.event.NavigateToPayment
import app.home.event.NavigateToProducts
import app.home.event.NavigateToTeams
import app.home.event.ToCards
import app.home.event.ToReports
import app.home.event.ToSubscriptions
import app.home.event.HomeTileRemoved
import app.home.event.NoAction
import app.home.event.NoNavigation
import app.home.event.HomeState
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.base.UiEvent
import com.solsavan.core.enums.Announcements
import com.solsavan.core.enums.HomeTileType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsMainPillData
import com.solsavan.lopaymerchant.services.BroadcastSender
import com.solsavan.lopaymerchant.services.CardsService
import com.solsavan.lopaymerchant.services.HomeAnnouncementService
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.PayoutService
import com.solsavan.lopaymerchant.services.RewardsService
import com.solsavan.lopaymerchant.services.SocketService
import com.solsavan.lopaymerchant.services.TapToPayAvailability
import com.solsavan.lopaymerchant.services.UserService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import app.report.DateUtils
import com.domain.data.local.LocalisationService
import com.domain.data.params.CommonParams
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.MerchantBalanceDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.showOnBoarding
import com.domain.domain.model.screen.HomeScreenModel
import com.domain.domain.useCase.AcceptLinksTnCUseCase
import com.domain.domain.useCase.ClaimRewardUseCase
import com.domain.domain.useCase.GetHomeScreenUseCase
import com.domain.domain.useCase.GetMerchantBalanceUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.GetMerchantUseCase
import com.domain.domain.useCase.GetTerminalOrdersUseCase
import com.domain.domain.useCase.RegisterForWaitListUseCase
import com.sybevex.core.ui.composables.helper.HelperPillData
import com.sybevex.core.ui.composables.onboarding.AccountSetupProgressData
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.buildOnBoardingPill
import com.sybevex.core.ui.composables.merchant.MerchantCardData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.reorder.ReorderItem
import app.error.ErrorSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The home dashboard: the merchant card with its balance, the tiles (reorderable, added and
 * removed from the tile menu), the announcements and the savings pill. Everything shown is loaded
 * from the home screen, merchant, config and balance calls, and reloaded on the merchant, socket,
 * broadcast, permission and reward updates that the services hand on.
 */
class HomeViewModel(
    val userService: UserService,
    val teamsService: MemberPermissionsService,
    val cardsService: CardsService,
    val socketService: SocketService,
    val payoutService: PayoutService,
    val dateTimeUtils: DateUtils,
    val rewardsService: RewardsService,
    val terminalService: TerminalServiceV2,
    val tapToPayService: TapToPayAvailability,
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    val broadcastService: BroadcastSender,
    val merchantUseCase: GetMerchantUseCase,
    val claimRewardUseCase: ClaimRewardUseCase,
    val localisationService: LocalisationService,
    val homeScreenUseCase: GetHomeScreenUseCase,
    val acceptLinksTnCUseCase: AcceptLinksTnCUseCase,
    val homeAnnouncementService: HomeAnnouncementService,
    val merchantConfigUseCase: GetMerchantConfigUseCase,
    val terminalOrdersUseCase: GetTerminalOrdersUseCase,
    val merchantBalanceUseCase: GetMerchantBalanceUseCase,
    val registerForWaitListUseCase: RegisterForWaitListUseCase,
    val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel<HomeState, UiEvent>() {

    /** What the last calls answered; the merchant, config and balance start from the cached ones. */
    var uiState = HomeScreenUIData(
        data = null,
        merchant = merchantServices.getCurrentMerchant(),
        config = merchantServices.getMerchantConfig(),
        balance = merchantServices.getCurrentMerchant().availableBalance,
    )

    val bannerState: MutableState<MerchantCardData?> = mutableStateOf(null)
    val promoBannerState: MutableState<StandardItemData?> = mutableStateOf(null)
    fun getBanner() = bannerState.value
    val onboardingState: MutableState<AccountSetupProgressData?> = mutableStateOf(null)
    val alertState: MutableState<HelperPillData?> = mutableStateOf(null)
    val savingsPillState: MutableState<SavingsMainPillData?> = mutableStateOf(null)
    val permissionState = mutableStateOf(false)
    val announcements = mutableStateListOf<StandardItemData>()
    val hasMoreAnnouncements = mutableStateOf(false)

    /** The tiles shown, in the merchant's saved order, and the ones left for the tile menu. */
    val tiles = mutableStateListOf<HomeTileType>()
    val homeTiles get() = tiles
    val unusedItems = mutableStateOf(emptyList<HomeTileType>())
    val tilesLocked = mutableStateOf(true)
    val isTileMenuExpanded = mutableStateOf(false)
    private var selected: HomeTileType? = null

    /** Quick actions the owner has; empty until the home screen call answers. */
    val allItems = mutableListOf<StandardItemData>()

    /** Savings pill updates, sampled by CollectSavingsUpdatesAction. */
    val eventChannel = Channel<SavingsMainPillData?>(Channel.CONFLATED)
    var savingsPillCollecting = false

    init {
        viewModelScope.launch { CollectAnnouncementsAction(this@HomeViewModel)() }
        viewModelScope.launch { CollectBroadcastUpdatesAction(this@HomeViewModel)() }
        viewModelScope.launch { CollectMerchantUpdatesAction(this@HomeViewModel)() }
        viewModelScope.launch { CollectPayoutUpdateStatusAction(this@HomeViewModel)() }
        viewModelScope.launch { CollectPermissionsAction(this@HomeViewModel)() }
        viewModelScope.launch { CollectRewardsUpdatesAction(this@HomeViewModel)() }
        viewModelScope.launch { CollectSavingsUpdatesAction(this@HomeViewModel)() }
        viewModelScope.launch { CollectSocketUpdatesAction(this@HomeViewModel)() }
        rebuildTileSequence()
        refreshData()
    }

    companion object {
        fun initialState(): HomeState = HomeState(NoAction.INSTANCE, NoNavigation.INSTANCE, BaseState.idle())

        /** The initial state, under the name the merged collectors call. */
        fun defaultState(): HomeState = initialState()
    }

    override fun initialState(): HomeState = HomeViewModel.initialState()

    override fun idleState(): HomeState = HomeViewModel.initialState()

    override fun loadingState(): HomeState =
        HomeViewModel.initialState().copy(baseState = BaseState.loading())

    fun refreshData() {
        viewModelScope.launch(ioDispatcher) { loadAllHomeData() }
    }

    fun refreshHomeData(forceRefresh: Boolean) {
        if (forceRefresh) uiState = uiState.copy(data = null)
        refreshData()
    }

    suspend fun refreshHomeScreenData() {
        homeScreenUseCase(CommonParams.MerchantIdParam(merchantServices.getMerchantId()))
            .collect(HomeScreenFlowCollector(this, true))
    }

    /** The merchant, config and balance answers, each kept in uiState (see HomeEventCollector). */
    suspend fun homeUpdatesOnEventHandler(event: ResultResponse<*>) {
        val index = when ((event as? Success<*>)?.data) {
            is MerchantBalanceDomainModel -> 8
            is MerchantConfigDomainModel -> 9
            is MerchantDomainModel -> 10
            else -> if (event is Failure<*>) 8 else return
        }
        HomeEventCollector(this, index).emit(event)
    }

    fun initMerchantConfig(onSet: (() -> Unit)? = null) {
        // The suspend extension in InitMerchantConfig.kt, by its alias: the plain name is this member.
        viewModelScope.launch(ioDispatcher) { fetchMerchantConfig { onSet?.invoke() } }
    }

    /** On the main thread: the home list reads these lists while it lays out (the home data loads on the IO one). */
    fun refreshQuickActions() {
        val data = uiState.data ?: return
        viewModelScope.launch(Dispatchers.Main.immediate) {
            allItems.clear()
            announcements.clear()
            // A tapped card hands its announcement to handleAnnouncement (RewardClickAction's item kind).
            @Suppress("UNCHECKED_CAST")
            announcements.addAll(homeAnnouncementService.announcements.value.map { it.copy(onClick = RewardClickAction(this@HomeViewModel, it, 1) as () -> Unit) })
            hasMoreAnnouncements.value = announcements.size > 1
            updateHomeState()
        }
    }

    /** Shows the merchant's saved tile order; tiles it has not placed go to the tile menu. */
    fun rebuildTileSequence() {
        val order = userService.deviceStorage.getHomeCardSequence().ifEmpty { HomeTileType.entries }
        tiles.clear()
        tiles.addAll(order)
        unusedItems.value = HomeTileType.entries.filter { it !in order }
    }

    private fun saveTiles() {
        userService.deviceStorage.saveHomeCardSequence(tiles.map { it.key })
        unusedItems.value = HomeTileType.entries.filter { it !in tiles }
    }

    fun selectedTile(): HomeTileType? = selected

    fun updateHomeState() {
        emitState(HomeViewModel.initialState())
    }

    fun getOnboardingState(): AccountSetupProgressData? = onboardingState.value

    fun updateOnboardingState() {
        val merchant = merchantServices.getCurrentMerchant()
        onboardingState.value = buildOnBoardingPill(merchant, localisationService) { emitState(HomeViewModel.initialState().copy(navigation = app.home.event.ToOnboarding.INSTANCE)) }
    }

    /**
     * The merchant card's menu: withdraw, my account, my fees, payout schedule, hide or show the balance (as the
     * setting stands) and pause or resume payouts (as the merchant's are), each tagged with its option's name.
     * UpgradeAccount is left out: it has no destination.
     */
    fun buildMenuItems(): List<app.ui.dropdown.DropdownOptionsItem> = listOf(
        MerchantCardOption.WithdrawMoney to localisationService.withdrawMoneyTitle, MerchantCardOption.MyAccount to localisationService.myAccountTitle,
        MerchantCardOption.MyFees to localisationService.myFees, MerchantCardOption.SchedulePayouts to localisationService.schedulePayoutsTitle,
        MerchantCardOption.HideBalance to if (userService.deviceStorage.shouldShowBalance()) LocalisationService.homeHideBalanceDelegate(localisationService) else LocalisationService.getHomeShowBalance2(localisationService),
        if (merchantServices.getCurrentMerchant().payoutSchedule.paused) MerchantCardOption.ResumePayouts to LocalisationService.homeResumePayoutsDelegate(localisationService)
        else MerchantCardOption.PausePayouts to LocalisationService.homePausePayoutsDelegate(localisationService),
    ).map { (option, title) -> app.ui.dropdown.DropdownOptionsItem(title, option.name) }

    fun setAlertState(value: HelperPillData?) {
        alertState.value = value
    }

    fun updateSavingsPill(data: SavingsMainPillData?) {
        viewModelScope.launch { eventChannel.send(data) }
    }

    fun updateSavingsPillData(remaining: com.domain.domain.model.common.PriceDomainModel?, vouchers: HomeScreenModel.Vouchers?) {
        if (remaining == null) return
        updateSavingsPill(savingsPillState.value)
    }

    /** A tapped announcement opens its screen (the home event of its name); HomeFragment shows it. */
    fun handleAnnouncement(announcement: Announcements?) {
        val action = when (announcement) {
            Announcements.AppSecurity -> app.home.event.ShowAppSecurity.INSTANCE
            Announcements.Referrals -> app.home.event.ShowReferrals.INSTANCE
            Announcements.TapToPay -> app.home.event.ShowTapToPayTerms(teamsService.isAdmin())
            Announcements.WeSupportTipping -> return emitState(HomeViewModel.initialState().copy(navigation = app.home.event.NavigateToTippingSetup.INSTANCE))
            Announcements.PaymentMethods -> app.home.event.ShowPaymentMethods.INSTANCE
            Announcements.CardIssuing -> app.home.event.ShowCardOrdering.INSTANCE
            Announcements.ReaderAccessories -> app.home.event.ShowUpsell(com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType.ReaderAccessories)
            Announcements.ScheduledPayouts -> app.home.event.ShowScheduledPayouts(ScheduledPayoutType.SetUpSchedule)
            // The cash advance screen at its status's step, as My account's cash advance row opens it.
            Announcements.CashAdvance -> return emitState(HomeViewModel.initialState().copy(navigation = app.home.event.ToCashAdvance(when (merchantServices.getCashAdvance()?.status) {
                com.domain.domain.model.cashAdvance.CashAdvanceStatus.InstantSignRequired -> com.solsavan.lopaymerchant.R.id.advanceAwaitingSignatureFragment
                com.domain.domain.model.cashAdvance.CashAdvanceStatus.OffersAvailable -> com.solsavan.lopaymerchant.R.id.advanceOffersFragment
                else -> com.solsavan.lopaymerchant.R.id.advanceProgressFragment
            })))
            // The reader's update offer, worded as the charge screen asks it.
            Announcements.ReaderUpdateAvailable -> terminalService.getReaderUpdateData()?.let {
                app.home.event.ShowUpdateFirmwareConfirmation(localisationService.cardReaderUpdatePopupBody.replaceAllPairs("{{time}}" to it.timeEstimate, "{{date}}" to it.requiredAt))
            } ?: return
            else -> return
        }
        emitState(HomeViewModel.initialState().copy(action = action))
    }

    fun showError(error: ErrorSource) {
        emitClearingState(HomeViewModel.initialState().copy(baseState = BaseState.failure(error)))
    }

    fun handleResult(result: ResultResponse<*>, onSuccess: HomeActionHandler, onError: HomeActionHandler) =
        result.handleResult({ onSuccess(it) as HomeState }, { onError(it) as HomeState })

    fun onEvent(event: Any) = handleEvent(event)

    fun handleEvent(event: Any) {
        when (event) {
            is HomeTileAdded -> {
                if (event.type !in tiles) tiles.add(event.type)
                saveTiles()
            }
            is HomeTileRemoved -> {
                tiles.removeIf(FunctionPredicate(HomeActionHandler(event, 4), 0))
                saveTiles()
            }
            is CardReordered -> {
                val from = tiles.getOrNull(event.from.index) ?: return
                if (event.to.index !in tiles.indices) return
                tiles.add(event.to.index, tiles.removeAt(event.from.index))
                saveTiles()
            }
            // Each tile opens its screen; HomeFragment starts it.
            is HomeTileClicked -> emitState(HomeViewModel.initialState().copy(navigation = when (event.type) {
                HomeTileType.Devices -> NavigateToDevices.INSTANCE
                HomeTileType.Payment -> NavigateToPayment.INSTANCE
                HomeTileType.Team -> NavigateToTeams.INSTANCE
                HomeTileType.Shop -> NavigateToProducts.INSTANCE
                HomeTileType.Subscriptions -> ToSubscriptions(false)
                HomeTileType.Links -> NavigateToLinks(false)
                HomeTileType.Reports -> ToReports("")
                HomeTileType.RewardsCard -> ToCards.INSTANCE
            }))
            // A merchant card menu pick opens its sheet; HomeFragment shows it.
            is app.home.event.MerchantCardOptionSelected -> emitState(HomeViewModel.initialState().copy(action = when (event.option) {
                MerchantCardOption.WithdrawMoney -> app.home.event.ShowRequestPayout.INSTANCE
                MerchantCardOption.MyAccount -> app.home.event.ShowAccountInfo.INSTANCE
                MerchantCardOption.MyFees -> app.home.event.ShowFeeBreakdown.INSTANCE
                MerchantCardOption.SchedulePayouts -> app.home.event.ShowScheduledPayouts(ScheduledPayoutType.ChangeSchedule)
                MerchantCardOption.HideBalance -> return handleEvent(app.home.event.UpdateBalanceVisibility(event.showBalance))
                // MerchantStateCollector rebuilds the card and its menu on the PayoutToggledState that follows.
                MerchantCardOption.PausePayouts, MerchantCardOption.ResumePayouts -> return payoutService.updatePayoutStatus(event.option == MerchantCardOption.PausePayouts)
                else -> return
            }))
            // The setting HomeEventCollector reads; the card shows or hides the balance at once, its menu the other word.
            is app.home.event.UpdateBalanceVisibility -> {
                userService.deviceStorage.saveShowBalance(event.balanceVisibility)
                bannerState.value = bannerState.value?.copy(showBalance = event.balanceVisibility, dropdownOptions = buildMenuItems())
            }
            else -> refreshData()
        }
    }

    fun reorder(from: ReorderItem, to: ReorderItem) = handleEvent(CardReordered(from, to))
}

/** Every tile type is a real tile: none stands in while the merchant config loads. */
val HomeTileType.isPlaceholder: Boolean get() = false
