/*
 * Drives a paged, filterable list of sales. A Pager asks for a new SalesPagingRDS built from the
 * current query each time it needs a paging source. It then maps every sale to a list row and
 * inserts date separators. The filters list holds a date-range filter row and, for team owners or
 * members, a team filter row. Clicks on those rows and on sale rows are only emitted as actions in
 * the UI state, while incoming events are handled in handleEvent. Each event that changes the
 * query rewrites query, refreshes the matching filter row and raises loading.
 */
package com.solsavan.lopaymerchant.presentation.ui.sales.list.viewModel

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.map
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultUseCaseOptions
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.itemTag
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.solsavan.lopaymerchant.presentation.ui.history.viewModel.createSaleRow
import com.solsavan.lopaymerchant.services.BroadcastSender
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SalesCartService
import com.domain.data.local.LocalisationService
import com.domain.data.params.SaleParam.GetSaleParam
import com.domain.data.params.SaleParam.GetSalesListParam
import com.domain.domain.model.reports.ReportQueryData
import com.domain.domain.model.sale.MerchantSaleItemDomainModel
import com.domain.domain.useCase.GetSaleInfoUseCase
import com.domain.network.api.SaleApi
import com.domain.data.remote.paginated.pos.SalesPagingRDS
import com.sybevex.core.ui.composables.filter.FilterComposableModel
import com.sybevex.core.ui.composables.uiList.ListItem
import com.sybevex.core.ui.extensions.insertDateSeparators
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import app.cards.info.ClearDateRangeEvent
import app.cards.info.ClearTeamEvent
import app.cards.info.DateRangeFilter
import app.cards.info.DateRangeState
import app.cards.info.NavigateToCart
import app.cards.info.NavigateToTeams.INSTANCE as NavigateToTeams
import app.cards.info.NoAction.INSTANCE as NoAction
import app.cards.info.NoNavigation.INSTANCE as NoNavigation
import app.cards.info.OpenDateRangeEvent
import app.cards.info.OpenSaleDetailEffect
import app.cards.info.OpenStatusFilterEvent
import app.cards.info.OpenTeamPickerEvent
import app.cards.info.RestoreDatesEvent
import app.cards.info.SaleClickedEvent
import app.cards.info.SaleListUiState
import app.cards.info.SelectTeamEvent
import app.ui.action.BaseScreenState
import app.report.DateUtils

@HiltViewModel
class SaleListViewModel @Inject constructor(
    val saleApi: SaleApi,
    teamsService: MemberPermissionsService,
    val dateTimeUtils: DateUtils,
    val salesCartService: SalesCartService,
    val merchantServices: MerchantServices,
    val broadcastService: BroadcastSender,
    val getSaleInfoUseCase: GetSaleInfoUseCase,
    val localisationService: LocalisationService,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<SaleListUiState, BaseScreenState>()  {
    /**
     * Snapshot list, so replacing an element in updateFilter is observable. It holds the range
     * filter first and, only for team users, the team filter second.
     */
    val filters = mutableStateListOf<UiItem>()
    val items get() = filters

    /**
     * Only ever set to true in this class: every query change and every broadcast event sets it.
     */
    val loading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Kept apart from the ISO strings in query, so the picker can reopen on the last chosen range
     * even after ClearDateRangeEvent blanks the query dates.
     */
    var startCalendar: Calendar = Calendar.getInstance()
    var endCalendar: Calendar = Calendar.getInstance()
    /**
     * Read by the Pager factory each time a new paging source is created, so reassigning it
     * affects only sources created afterwards.
     */
    var query = GetSalesListParam(merchantId = merchantServices.merchantId)
    /**
     * Shown on the team filter only while query.teamMemberId is non-blank. ClearTeamEvent leaves
     * it set, but the label then falls back to the generic team text.
     */
    var selectedMemberName = ""
    /**
     * Pages of 20 sales. cachedIn keeps the mapped pages in viewModelScope, so a collector that
     * re-attaches gets the cached pages rather than a new load.
     */
    val salesFlow = Pager(PagingConfig(pageSize = 20)) {
        SalesPagingRDS(saleApi, query) as PagingSource<String, MerchantSaleItemDomainModel>
    }.flow.map {
            // Each sale becomes a row whose click puts SaleClickedEvent and an idle base state
            // into the UI state instead of calling handleEvent directly. Date separators are
            // inserted after mapping, between rows.
            it.map<MerchantSaleItemDomainModel, ListItem> { paymentDomainModel ->
                PaymentCardUtils.createSaleRow(
                    domain = paymentDomainModel,
                    rowOptions = rowOptions,
                    localisationService = localisationService,
                    uiRowType = UIRowType.None,
                    isCoordinating = false,
                    dateTimeUtils,
                    onClick = {
                        emitClearingState(
                            this.currentState.copy(
                                action = SaleClickedEvent(paymentDomainModel.id),
                                baseState = BaseState.idle()
                            )
                        )
                    }
                )
            }.insertDateSeparators()
        }
        .cachedIn(viewModelScope)

    /**
     * Read only inside the mapping lambda above, which runs when pages are collected, so it is
     * already initialised even though it is declared after salesFlow.
     */
    val rowOptions = listOf(
        UIRowOption.ShowImage,
        UIRowOption.IsActionable,
        UIRowOption.ShowSubtitle,
        UIRowOption.ShowEndSubtitle
    )
    init {
        // Decides both whether the team row exists and the range row's type: First when a Last
        // team row follows, Single when it stands alone.
        val showProTeamFeatures = teamsService.isTeamOwner() || teamsService.isTeamMember()
        filters.clear()
        filters.add(
            FilterComposableModel(
                itemTitle = getDateFilterLabel(),
                itemTag = "RangeFilter",
                onClick = {
                    emitClearingState(currentState.copy(action = OpenDateRangeEvent, navigation = NoNavigation))
                },
                uiRowOptions = listOf(UIRowOption.ShowImage),
                isFilterApplied = query.startDate.isNotBlank(),
                uiRowType = if (showProTeamFeatures) UIRowType.First else UIRowType.Single,
                selectTitle = localisationService.selectFilter,
                editTitle = localisationService.editFilter
            ),
        )
        if (showProTeamFeatures) {
            filters.add(
                FilterComposableModel(
                    uiRowOptions = listOf(UIRowOption.ShowImage),
                    uiRowType = UIRowType.Last,
                    itemTitle = if (query.teamMemberId.isNotBlank()) selectedMemberName else localisationService.transactionTeamFilter,
                    itemTag = "TeamFilter",
                    selectTitle = localisationService.selectFilter,
                    isFilterApplied = query.startDate.isNotBlank(),
                    editTitle = localisationService.editFilter,
                    onClick = {
                        emitClearingState(currentState.copy(action = OpenTeamPickerEvent, navigation = NoNavigation))
                    },
                ),
            )
        }

        // Reload the list whenever a broadcast update arrives.
        triggerActionWithoutLoading(dispatcher) {
            // collect runs until the event flow completes. Each event only raises the loading flag
            // and leaves the query unchanged.
            broadcastService.events.collect {
                setLoading(true)
            }
        }
    }

    override fun initialState() = createInitialState()

    /**
     * Applies loading() to the default BaseState of a fresh initial state, so any action or
     * navigation in the current state is dropped.
     */
    override fun loadingState(): SaleListUiState = createInitialState().copy(
        baseState = createInitialState().baseState.loading()
    )

    override fun idleState(): SaleListUiState = createInitialState().copy(
        baseState = BaseState.idle()
    )

    /**
     * Returns the formatted calendars while query has a start date, as after DateRangeFilter. Once
     * ClearDateRangeEvent blanks it, this returns the no-range text even though the calendars
     * still hold the old range.
     */
    fun getDateFilterLabel(): String {

        return if (query.startDate.isNotBlank()) {
            dateTimeUtils.formatDateRange(startCalendar, endCalendar)
        } else {
            localisationService.noRangeFilterApplied
        }
    }

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }
    /** The result handler hands the picked range through here. */
    fun onEvent(event: BaseScreenState) = handleEvent(event)

    /**
     * The query-changing branches keep one order: update query and any member name, then
     * updateFilter so the row label reads the new values, then setLoading(true).
     */
    fun handleEvent(event: BaseScreenState) {
        when (event) {
            // Passes the current calendars to the picker, so it opens on the range last chosen or
            // restored.
            OpenDateRangeEvent -> {
                emitClearingState(
                    currentState.copy(
                        action = DateRangeState(startCalendar, endCalendar),
                        navigation = NoNavigation
                    )
                )
            }

            is SaleClickedEvent -> {
                // Status "open" is set here only by OpenStatusFilterEvent. In that case the sale
                // is first loaded through getSaleInfoUseCase under loading, and the cart opens in
                // its callback. Otherwise a sale matching the cart's saleId goes straight to the
                // cart, and any other sale opens its detail.
                if (query.status == "open") {
                    triggerActionWithLoading(dispatcher) {
                        getSaleInfoUseCase.invoke(GetSaleParam(event.saleId, merchantId = merchantServices.merchantId), DefaultUseCaseOptions) {
                            setContent(NavigateToCart(false))
                        }
                    }
                } else if (salesCartService.saleId == event.saleId) {
                    setContent(
                        NavigateToCart(false)
                    )
                } else {
                    setContent(
                        OpenSaleDetailEffect(event.saleId)
                    )
                }
            }
            is DateRangeFilter -> {
                startCalendar = event.start
                endCalendar = event.end
                // Both calendars are formatted with formatIsoDateOrNow into the query before the
                // row label is rebuilt from them.
                query = query.copy(
                    startDate = dateTimeUtils.formatIsoDateOrNow(startCalendar.time),
                    endDate = dateTimeUtils.formatIsoDateOrNow(endCalendar.time)
                )
                updateFilter(true)
                setLoading(true)
            }

            ClearDateRangeEvent -> {
                // Only the query dates are blanked. The calendars keep the old range, so the label
                // falls back while the picker still reopens on that range.
                query = query.copy(startDate = "", endDate = "")
                updateFilter(false)
                setLoading(true)
            }

            OpenTeamPickerEvent -> {
                setContent(NavigateToTeams)
            }

            is SelectTeamEvent -> {
                query = query.copy(teamMemberId = event.teamMemberId)
                // Stored before updateFilter(true, true), because the team label reads
                // selectedMemberName.
                selectedMemberName = event.memberName
                updateFilter(true, true)
                setLoading(true)
            }
            ClearTeamEvent -> {
                // The member name is left as it was; an empty teamMemberId alone makes the label
                // fall back to transactionTeamFilter.
                query = query.copy(teamMemberId = "")
                updateFilter(false, true)
                setLoading(true)
            }

            OpenStatusFilterEvent -> {
                // Sets the status only: no filter row changes, and no branch here resets it
                // afterwards.
                query = query.copy(status= "open")
                setLoading(true)
            }

            is RestoreDatesEvent -> {
                // Both keys are required. A missing key, or a value that is not a Calendar, yields
                // null, and !! then throws NullPointerException. API 33 and later use the typed
                // getSerializable; older versions cast with as?.
                startCalendar = (if(event.bundle.containsKey("start_date")){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        event.bundle.getSerializable("start_date", Calendar::class.java)
                    } else {
                        event.bundle.getSerializable("start_date") as? Calendar
                    }
                } else null)!!
                endCalendar = (if(event.bundle.containsKey("end_date")){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        event.bundle.getSerializable("end_date", Calendar::class.java)
                    } else {
                        event.bundle.getSerializable("end_date") as? Calendar
                    }
                } else null)!!
                query = query.copy(
                    startDate = dateTimeUtils.formatIsoDateOrNow(startCalendar.time),
                    endDate = dateTimeUtils.formatIsoDateOrNow(endCalendar.time)
                )
                // The range label is updated before the optional team data, so each row is
                // refreshed from the restored values.
                updateFilter(true)
                // team_invite_data is optional. Only the first team id and first member name are
                // used, and first() throws NoSuchElementException if either list is empty.
                if (event.bundle.containsKey("team_invite_data")) {
                    val teamInviteData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        event.bundle.getParcelable(
                            "team_invite_data",
                            ReportQueryData.TeamData::class.java
                        )
                    } else {
                        event.bundle.getParcelable<Parcelable>("team_invite_data") as? ReportQueryData.TeamData
                    }
                    teamInviteData?.let {
                        query = query.copy(teamMemberId = it.teamIds.first())
                        selectedMemberName = it.memberNames.first()
                        updateFilter(true, true)
                    }
                }

                setLoading(true)
            }

        }
    }
    /**
     * Emits a fresh initial state with only navigation set, so action resets to NoAction and
     * baseState to its default.
     */
    fun setContent(screen: CardInfoComposables) {
        emitClearingState(createInitialState().copy(navigation = screen))
    }

    fun updateFilter(isFilterApplied: Boolean, isTeamFilter: Boolean = false) {
        // Compares each item's title with the string "TeamFilter" or "RangeFilter". If no title
        // matches, the index is -1 and nothing changes. A match that is not a
        // FilterComposableModel throws ClassCastException at the cast.
        val filterIndex = filters.indexOfFirst { it.title == when {
            isTeamFilter -> "TeamFilter"
            else -> "RangeFilter"
        } }
        if (filterIndex > -1) {
            filters[filterIndex] = (filters[filterIndex] as FilterComposableModel).copy(
                itemTitle = when  {
                    isTeamFilter -> {
                        if (query.teamMemberId.isNotBlank()) selectedMemberName
                        else localisationService.transactionTeamFilter
                    }
                    else -> getDateFilterLabel()
                },
                isFilterApplied = isFilterApplied
            )
        }
    }

    companion object {
        /**
         * Common starting point with no action, no navigation and a default BaseState, used by
         * initialState, loadingState, idleState and setContent.
         */
        fun createInitialState(): SaleListUiState = SaleListUiState(
            action = NoAction,
            navigation = NoNavigation,
            baseState = BaseState()
        )
    }
}
