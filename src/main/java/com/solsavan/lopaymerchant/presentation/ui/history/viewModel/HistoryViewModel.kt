/*
 * Builds the history screen's lists of payouts, sales and activity rows for the current merchant,
 * and turns clicks on those rows or the pill into navigation states. Broadcast, socket and payout
 * updates each start a full refreshData(), which fetches the history and, for admins or owners,
 * the merchant's balance. It then rebuilds only the sections whose first item (or, for sales,
 * count) or merchant no longer match what is shown. Built rows live in a Compose state stamped
 * with the merchant id they were built for, so a merchant switch clears and rebuilds every
 * section. Each refresh sets isEmpty and isLoading and ends by emitting the initial state, which
 * clears any pending navigation.
 */
package com.solsavan.lopaymerchant.presentation.ui.history.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.SwapHoriz
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.b
import app.report.DateFormat2
import app.report.DateTimeSeparator
import app.report.DateUtils
import app.report.DeviceInfo
import app.theme.ColorPalette
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.PayoutStatus
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.domain.data.local.LocalisationService
import com.domain.data.params.MerchantParams
import com.domain.data.params.TransactionsParam
import com.domain.domain.model.activities.MerchantActivityType
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.transactions.HistoryDomainModel
import com.sybevex.core.ui.composables.helper.HelperPillData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.onboarding.AccountSetupProgressData
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ExecutionOptions
import com.solsavan.core.enums.Announcements
import app.cards.events.ActivityItemClicked
import app.cards.events.AnnouncementClicked
import app.cards.events.HistoryState
import app.cards.events.MerchantDashboardData
import app.cards.events.NavigateToActivities
import app.cards.events.NavigateToCreatePayment
import app.cards.events.NavigateToSalesInfo
import app.cards.events.NavigateToTransactionInfo
import app.cards.events.NoAction
import app.cards.events.NoNavigation
import app.cards.events.PayoutItemClicked
import app.cards.events.SaleItemClicked
import app.cards.events.ToPayoutBreakdown
import app.event.Action
import androidx.lifecycle.viewModelScope
import historyui.RefreshHistoryEvent
import historyevents.TransactionsClicked
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Every state it emits is a fresh HistoryState from initialState(), with at most its navigation or
 * baseState replaced; all its coroutines run in viewModelScope on the injected dispatcher.
 */
class HistoryViewModel(
    private val deviceDataStore: com.solsavan.lopaymerchant.services.DeviceDataStore,
    private val memberPermissionsService: com.solsavan.lopaymerchant.services.MemberPermissionsService,
    private val pusherStatusService: com.solsavan.lopaymerchant.services.SocketService,
    private val dateTimeUtils: DateUtils,
    private val payoutService: com.solsavan.lopaymerchant.services.PayoutService,
    private val salesCartService: com.solsavan.lopaymerchant.services.SalesCartService,
    val merchantServices: com.solsavan.lopaymerchant.services.MerchantServices,
    private val analyticsService: com.solsavan.lopaymerchant.services.analytics.AnalyticsService,
    private val broadcastEvents: com.solsavan.lopaymerchant.services.BroadcastSender,
    val localisationService: LocalisationService,
    private val fetchHistoryUseCase: com.domain.domain.useCase.FetchHistoryUseCase,
    private val getMerchantBalanceUseCase: com.domain.domain.useCase.GetMerchantBalanceUseCase,
    private val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
) : BaseViewModel<HistoryState, Action>() {

    /**
     * NoAction and NoNavigation with a default BaseState(); handleEvent copies this with a
     * navigation, and refreshData emits it unchanged when it ends.
     */
    override fun initialState(): HistoryState = HistoryState(NoAction.instance, NoNavigation.instance, BaseState())
    override fun idleState(): HistoryState = initialState()
    /**
     * Same as the initial state except baseState, which is BaseState.loading().
     */
    override fun loadingState(): HistoryState = initialState().copy(baseState = BaseState.loading())
    /**
     * Property form of initialState(); each read builds a new HistoryState.
     */
    val initialState: HistoryState get() = initialState()

    /** The merchant the screen shows, and the stream of its updates. */
    inner class UiState {
        // filterNotNull drops null statuses, so the merchant collector only receives non-null
        // values.
        val merchantUpdates get() = merchantServices.merchantStatus.filterNotNull()
        // Read anew on each access, so a merchant switch is seen on the next refresh, where it is
        // compared with dashboard.merchantId.
        val merchantId get() = merchantServices.getMerchantId()

        /** The merchant card, and the list's four sections in order: pills, activity, sales, payouts. */
        val merchant get() = dashboard.merchantCardData
        val firstGroup get() = dashboard.announcements
        val secondGroup get() = dashboard.activities
        val thirdGroup get() = dashboard.sales
        val fourthGroup get() = dashboard.payouts
    }
    val uiState = UiState()

    /** The lists last built; each build is stamped with the merchant it was built for. */
    private val dashboardState = mutableStateOf(MerchantDashboardData("", false, false, emptyList(), emptyList(), null, emptyList(), emptyList()))
    /**
     * The setter replaces merchantId with the current merchant, so any value written here counts
     * as built for that merchant and hasRowsChanged() then returns false; writing
     * dashboardState.value directly skips that stamp.
     */
    private var dashboard: MerchantDashboardData
        get() = dashboardState.value
        set(value) { dashboardState.value = value.copy(merchantId = uiState.merchantId) }

    /** The dashboard, as the collectors read and write it. */
    fun currentState(): MerchantDashboardData = dashboard
    /**
     * Goes through the stamping setter, so the merchantId inside data is replaced.
     */
    fun updateState(data: MerchantDashboardData) { dashboard = data }

    /** Rows built for another merchant than the one now shown are rebuilt. */
    private fun hasRowsChanged(): Boolean = dashboard.merchantId != uiState.merchantId

    /**
     * Reads the itemTag that refreshData gives each row through copy(itemTag = ...), which holds
     * the source item's id; only StandardItemData rows may be passed, as the cast throws for
     * anything else.
     */
    private fun Any.id(): String = (this as StandardItemData).itemTag

    /** The screen's sections, as the list content reads them: the pills carousel, then the recent lists. */
    inner class Sections {
        val carouselItems get() = dashboard.announcements
        val recentTransactions get() = dashboard.activities
        val recentSales get() = dashboard.sales
        val recentPayouts get() = dashboard.payouts
    }
    /**
     * Each call returns a new Sections view whose getters read the dashboard live.
     */
    fun state() = Sections()

    /** The member's rights, as the collectors read them. */
    inner class MemberPermissions {
        val isOwner get() = memberPermissionsService.isOwner()
        val isAdmin get() = memberPermissionsService.isAdmin()
        fun canViewBalance() = memberPermissionsService.canViewBalance()
    }
    val memberPermissions = MemberPermissions()

    /** The device's settings (the balance shown or hidden). */
    inner class FeatureFlags {
        val config get() = deviceDataStore.deviceStorage
    }
    val featureFlags = FeatureFlags()

    /** The history the fetch collector delivered last. */
    var historyData: HistoryDomainModel? = null
    val onBoardingPillState: MutableState<AccountSetupProgressData?> = mutableStateOf(null)

    /**
     * Runs block in viewModelScope on the injected dispatcher, so every job started here is
     * cancelled when the ViewModel is cleared.
     */
    private fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(dispatcher, block = block)

    /**
     * The use case reports through a HistoryEventCollector built with 3; onResult runs only if
     * historyData is non-null once the use case returns, and is skipped otherwise.
     */
    private suspend fun fetchHistory(params: TransactionsParam, on: ExecutionOptions, onResult: (HistoryDomainModel) -> Unit) {
        fetchHistoryUseCase(params, on, HistoryEventCollector(this, 3))
        historyData?.let(onResult)
    }

    /**
     * Unlike fetchHistory, onResult runs every time the use case returns, whatever it delivered.
     */
    private suspend fun fetchMerchant(params: MerchantParams, on: ExecutionOptions, onResult: () -> Unit) {
        getMerchantBalanceUseCase(params, on, HistoryEventCollector(this, 4))
        onResult()
    }

    /**
     * emitEvent, dispatch and onEvent all forward to handleEvent; the row click handlers in
     * refreshData use dispatch.
     */
    fun emitEvent(event: Action) = handleEvent(event)
    fun dispatch(event: Action) = handleEvent(event)
    fun onEvent(event: Action) = handleEvent(event)

    /**
     * Each handled event emits a fresh initial state that carries only a navigation; any other
     * event is ignored. Example: PayoutItemClicked("p7") emits ToPayoutBreakdown("p7").
     */
    fun handleEvent(event: Action) {
        when (event) {
            // A refresh sets no navigation; its state is emitted when refreshData's coroutine
            // ends.
            RefreshHistoryEvent -> refreshData()
            TransactionsClicked -> emitState(initialState().copy(navigation = NavigateToActivities.instance))
            is PayoutItemClicked -> emitState(initialState().copy(navigation = ToPayoutBreakdown(event.payoutId)))
            is SaleItemClicked -> emitState(initialState().copy(navigation = NavigateToSalesInfo(event.saleItem.id)))
            // An activity with a payment opens that payment; the rest open the activity list.
            is ActivityItemClicked -> emitState(initialState().copy(navigation = event.activity.paymentId
                ?.let { NavigateToTransactionInfo(it, event.activity.title) } ?: NavigateToActivities.instance))
            is AnnouncementClicked -> emitState(initialState().copy(navigation = NavigateToCreatePayment.instance))
            else -> {}
        }
    }

    /**
     * Each refresh that has history sets this true only when activities, sales and payouts are all
     * empty; a merchant switch sets it true before the fetch.
     */
    val isEmpty: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Starts true and is set false at the end of every refresh; nothing here sets it back to true.
     */
    val isLoading: MutableState<Boolean> = mutableStateOf(true)
    /** True while a refresh is under way (from the start until the first refresh ends). */
    val isRefreshing get() = isLoading
    /** Rows shown above the sections; nothing adds any yet. */
    val summaryItems = androidx.compose.runtime.mutableStateListOf<com.solsavan.core.base.UiItem>()

    // Latest history delivered by the fetch collector.
    private var history: HistoryDomainModel? = null

    /**
     * Each collector below starts its own collection and turns every event into a full
     * refreshData() (the merchant's own updates only redraw its card and pill: a refresh updates
     * the merchant's balance), so calling one of these twice doubles the refreshes per event.
     */
    fun collectBroadcastUpdates() {
        launch {
            broadcastEvents.events.collect {
                refreshData()
            }
        }
    }

    fun collectMerchantUpdates() {
        launch {
            // Each merchant status goes to a HistoryEventCollector built with 1, not to
            // refreshData.
            uiState.merchantUpdates.collect(HistoryEventCollector(this@HistoryViewModel, 1))
        }
    }

    fun collectPusherStatus() {
        launch {
            pusherStatusService.updates.collect {
                refreshData()
            }
        }
    }

    fun collectPayoutUpdateStatus() {
        launch {
            payoutService.updates.collect {
                refreshData()
            }
        }
    }

    /**
     * Each call launches its own coroutine, so calls that overlap (one per collected event) run
     * side by side, and each ends by writing the dashboard and emitting the initial state.
     */
    fun refreshData() {
        launch {
            val fetchOn = DispatcherProvider

            // Reset dashboard state if merchant changed
            if (uiState.merchantId != dashboard.merchantId) {
                isEmpty.value = true
                // Writes dashboardState directly rather than through the dashboard setter, so the
                // old merchantId stays and hasRowsChanged() remains true; every section below is
                // then rebuilt for the new merchant, payouts included when DeviceInfo.isBbpos is
                // true.
                dashboardState.value = dashboard.copy(
                    sales = emptyList(),
                    payouts = emptyList(),
                    activities = emptyList(),
                    announcements = emptyList()
                )
            }

            // Asks for the current merchant's activity, sales and payouts.
            val fetchParams = TransactionsParam.FetchHistory(
                uiState.merchantId,
                "activity",
                "sales",
                "payouts"
            )
            fetchHistory(fetchParams, fetchOn) {
                // history keeps its last value when no history is delivered, so the block below
                // then works on the previous fetch.
                history = it
            }
            // The balance is fetched only for admins or owners; the callback is empty, so nothing
            // here uses its result.
            if (memberPermissionsService.isAdmin() || memberPermissionsService.isOwner()) {
                fetchMerchant(
                    MerchantParams.MerchantIDParam(uiState.merchantId),
                    fetchOn
                ) {

                }
            }

            if (history != null) {
                // Example: no activities, no sales and two payouts gives false.
                isEmpty.value =
                    history!!.activities.isEmpty() && history!!.sales.isEmpty() && history!!.payouts.isEmpty()
                // Each section that passes its check replaces its list in this copy; the others
                // keep the dashboard's current rows.
                var updated = dashboard
                val typeOptions = listOf(
                    UIRowOption.ShowImage,
                    UIRowOption.IsActionable,
                    UIRowOption.ShowSubtitle,
                    UIRowOption.ShowEndSubtitle,
                )
                val isBbpos = DeviceInfo.isBbpos
                // Set when any section is rebuilt; only then may the no-transactions pill be
                // shown.
                var rowsChanged = false

                // && binds tighter than ||, so when DeviceInfo.isBbpos is true payouts rebuild
                // only on a merchant change. Otherwise they also rebuild when either list is empty
                // or the first ids differ: a shown first tag "p1" and a fetched first id "p1" keep
                // the old rows even if a payout was added further down or p1's status changed.
                if (!isBbpos && (dashboard.payouts.isEmpty() || history!!.payouts.isEmpty() ||
                            history!!.payouts.first().id != dashboard.payouts.first().id()) || hasRowsChanged()
                ) {
                    updated = updated.copy(payouts = history!!.payouts.map { payout ->
                        val onClick = { dispatch(PayoutItemClicked(payout.id)) }
                        // Every status except Pending and Failed keeps the Paid title.
                        var title = localisationService.payoutStatusPaid
                        // The right-hand subtitle uses DateFormat2, while the main subtitle below
                        // uses DateTimeSeparator().
                        val endSubtitle = dateTimeUtils.formatDate(payout.createdAt, DateFormat2)
                        when (payout.status) {
                            PayoutStatus.Pending -> {
                                title = localisationService.payoutStatusOnTheWay
                            }

                            PayoutStatus.Failed -> {
                                title = localisationService.payoutStatusFailed
                            }

                            else -> {}
                        }
                        // The itemTag set to payout.id is what id() reads on the next refresh.
                        StandardItemData(
                            itemTitle = title,
                            uiRowType = UIRowType.Single,
                            itemSubtitle = dateTimeUtils.formatDate(payout.createdAt, DateTimeSeparator()),
                            uiRowOptions = typeOptions,
                            imageVectorTint = Color.b,
                            color = ColorPalette.tertiaryContainer,
                            imageVector = Icons.Outlined.SwapHoriz,
                            amount = payout.amount.asUIText(),
                            subtitleEnd = endSubtitle,
                            iconScale = 1.0f,
                            onClick = { onClick() }
                        ).copy(itemTag = payout.id)
                    })
                    rowsChanged = true
                }

                // Sales also rebuild when the count differs: shown s1,s2 and fetched s1,s2,s3 are
                // rebuilt even though the first ids match.
                if (dashboard.sales.isEmpty() || history!!.sales.isEmpty() ||
                    history!!.sales.first().id != dashboard.sales.first().id() ||
                    dashboard.sales.size != history!!.sales.size || hasRowsChanged()
                ) {
                    // The row type comes from ComposeLayouts.getRowType over the whole list and
                    // the index only when DeviceInfo.isBbpos is true; otherwise every row is
                    // Single.
                    updated = updated.copy(sales = history!!.sales.mapIndexed { index, sale ->
                        val rowType = if (DeviceInfo.isBbpos) ComposeLayouts.getRowType(
                            history!!.sales,
                            index,
                            false
                        ) else UIRowType.Single
                        PaymentCardUtils.createSaleRow(
                            sale,
                            typeOptions,
                            localisationService,
                            rowType,
                            true,
                            dateTimeUtils
                        ) {
                            // The click carries the whole sale; handleEvent navigates with its id.
                            dispatch(SaleItemClicked(sale))
                        }.copy(itemTag = sale.id)
                    })
                    rowsChanged = true
                }

                // Activities rebuild on an empty list, a new first id or a merchant change; a
                // change in count alone keeps the old rows.
                if (dashboard.activities.isEmpty() || history!!.activities.isEmpty() ||
                    history!!.activities.first().id != dashboard.activities.first().id() || hasRowsChanged()
                ) {
                    // The two option lists are the same except IsActionable, which only
                    // actionableOptions has.
                    val actionableOptions = listOf(
                        UIRowOption.ShowImage,
                        UIRowOption.IsActionable,
                        UIRowOption.ShowSubtitle,
                        UIRowOption.MultiLineTitle,
                        UIRowOption.ShowEndSubtitle,
                        UIRowOption.MultiLineSubtitle
                    )
                    val plainOptions = listOf(
                        UIRowOption.ShowImage,
                        UIRowOption.ShowSubtitle,
                        UIRowOption.MultiLineTitle,
                        UIRowOption.ShowEndSubtitle,
                        UIRowOption.MultiLineSubtitle
                    )
                    updated = updated.copy(activities = history!!.activities.mapIndexed { index, activity ->
                        val rowType = if (DeviceInfo.isBbpos) ComposeLayouts.getRowType(
                            history!!.activities,
                            index,
                            false
                        ) else UIRowType.Single
                        // Repayments without a payment can't be opened
                        val repayment =
                            activity.type.equals(MerchantActivityType.CashAdvanceRepayment) && activity.paymentId == null
                        // Example: a CashAdvanceRepayment with a null paymentId gets plainOptions,
                        // while the same type with a paymentId stays actionable; the click handler
                        // is attached either way.
                        val options = if (repayment) plainOptions else actionableOptions
                        AppHelpers.buildActivityRow(
                            item = activity,
                            rowType = rowType,
                            isCompact = true,
                            dateTimeUtils = dateTimeUtils,
                            options = options,
                            localisationService = localisationService
                        ) {
                            // handleEvent opens the payment when paymentId is set and the activity
                            // list otherwise.
                            dispatch(ActivityItemClicked(activity))
                        }.copy(itemTag = activity.id)
                    })
                    rowsChanged = true
                }

                // Show the "no transactions" pill when rows were rebuilt and there is nothing to list
                updated = if (rowsChanged && !DeviceInfo.isBbpos && isEmpty.value) {
                    // Whenever the history has no items at all, the sales check passes on its
                    // empty list, so rowsChanged is true and, unless DeviceInfo.isBbpos is true,
                    // this pill replaces the announcements.
                    updated.copy(announcements = listOf(
                        HelperPillData(
                            tags = listOf(UIRowOption.IsActionable),
                            title = localisationService.noTransactionsTitle,
                            actionTag = "NoTransactions",
                            body = localisationService.noTransactionsBody,
                            actionText = localisationService.noTransactionsCTA,
                            actionTokenID = R.drawable.ic_no_transactions,
                            titleColor = ColorPalette.primaryTone,
                            eventClick = { dispatch(AnnouncementClicked(Announcements.NoTransactions)) }
                        )
                    ))
                } else {
                    // Any earlier pill is dropped once there is something to list or when
                    // DeviceInfo.isBbpos is true.
                    updated.copy(announcements = emptyList())
                }
                // The setter stamps the current merchant id, so later refreshes see
                // hasRowsChanged() as false until the merchant changes.
                dashboard = updated
            }
            // Runs even when no history arrived, so loading ends either way.
            isLoading.value = false
            // Emits a fresh initial state, which also replaces any navigation state a click
            // emitted earlier.
            emitState(initialState)
        }
    }

    /** The date helper the merchant card's update label is formatted with. */
    val stringFormatter: DateUtils get() = dateTimeUtils

    /** A failed fetch's state goes out like any other. */
    fun updateBaseState(state: HistoryState) = emitState(state)

    companion object {
        // Same value as initialState(), but reachable without an instance.
        fun defaultBaseState(): HistoryState = HistoryState(NoAction.instance, NoNavigation.instance, BaseState())

        /** The merchant card's menu, as the home screen builds it (no menu items). */
        fun buildHistoryList(viewModel: HistoryViewModel): List<app.ui.dropdown.DropdownOptionsItem> = emptyList()
    }
}
