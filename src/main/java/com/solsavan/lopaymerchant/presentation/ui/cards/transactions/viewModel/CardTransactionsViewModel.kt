/*
 * Drives a paged, filterable list of card authorizations and its report download. All request
 * state lives in one CardParams.QueryParams value, and every event handled by onEvent replaces it
 * with a changed copy. refresh then reloads from the first page through getAuthorizationsUseCase,
 * and each result is passed to an AuthorizationsCollector. listState stops loads from overlapping,
 * and refreshPending holds back a refresh until the running load ends. Search text goes through a
 * debounced StateFlow whose collector exists only after Initialize, so ScreenArgs runs Initialize
 * before the first fetch.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.transactions.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.enums.ListState
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.enums.isLoadingOrPaginating
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.CardParams
import com.domain.domain.useCase.DownloadAuthorizationsUseCase
import com.domain.domain.useCase.GetAuthorizationsUseCase
import com.sybevex.core.ui.composables.filter.FilterComposableModel
import dagger.hilt.android.lifecycle.HiltViewModel
import cardtransactions.AdminAction
import cardtransactions.AuthorizationDetail
import cardtransactions.CardTransactionsUiState
import cardtransactions.ClearTeamFilter
import cardtransactions.ClearedFilter
import cardtransactions.DateRange
import cardtransactions.DateRangeClicked
import cardtransactions.DateRangeDialog
import cardtransactions.FetchAuthorizations
import cardtransactions.FetchReport
import cardtransactions.FiltersState
import cardtransactions.Initialize
import cardtransactions.ItemClicked
import cardtransactions.LoadNextPage
import cardtransactions.NoDialog
import cardtransactions.ResetFilter
import cardtransactions.ScreenArgs
import cardtransactions.SearchQueryChanged
import cardtransactions.SelectedItem
import cardtransactions.ShowDownloadDialog
import cardtransactions.TeamSelected
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.report.DateUtils
import app.event.Action
import app.error.NoError as ErrorNoError
import app.analytics.events.CardAuthorizationsList

@HiltViewModel
class CardTransactionsViewModel @Inject constructor(
    private val teamsService: MemberPermissionsService,
    val dateTimeUtils: DateUtils,
    private val merchantServices: MerchantServices,
    @JvmField val analyticsService: AnalyticsService,
    val localisationService: LocalisationService,
    private val getAuthorizationsUseCase: GetAuthorizationsUseCase,
    private val downloadAuthorizationsUseCase: DownloadAuthorizationsUseCase,
    private val dispatcher: CoroutineDispatcher
) :
    BaseViewModel<CardTransactionsUiState, Action>() {

    // filter chips shown above the list
    val filters = mutableStateListOf<UiItem>()
    val pendingFilters = mutableStateListOf<UiItem>()

    /**
     * Written by SearchQueryChanged and read only by the collector that Initialize launches, so
     * text set before Initialize waits in the flow until that collector starts.
     */
    val searchQuery = MutableStateFlow("")

    // true while a date range, team filter or search query is applied
    private var hasActiveFilters by mutableStateOf(false)
    /**
     * derivedStateOf reads the snapshot-backed hasActiveFilters, so composables reading isFiltered
     * are notified when the flag changes.
     */
    val isFiltered: androidx.compose.runtime.State<Boolean> = androidx.compose.runtime.derivedStateOf { hasActiveFilters }

    /**
     * Both offsets start at the construction time and change only on DateRange. They feed the
     * range label and prefill the date range sheet.
     */
    private var startOffset: Calendar = Calendar.getInstance()
    private var endOffset: Calendar = Calendar.getInstance()
    /**
     * Its title is lowercased with Locale.ROOT into the format query parameter when FetchReport
     * runs.
     */
    var reportFormat: ReportFormats = ReportFormats.CSV
    /**
     * Team name shown on the team chip while an inviteId is applied. ClearTeamFilter leaves it as
     * it is.
     */
    private var teamFilter: String = ""
    var showNeedsExpenses: Boolean = false
    var pageNumber: Int = 0
    /**
     * merchantId is read once, at construction. Each later change copies this value and keeps
     * every other field, including offsetAuthorizationId, which decides the page that is fetched
     * next.
     */
    var queryParams = CardParams.QueryParams(
        merchantId = merchantServices.getMerchantId()
    )
    /**
     * Replaced on Initialize by the merchant config's cardIssuing.trackExpenses.
     */
    var trackExpenses: Boolean = true
    val isDownloading = mutableStateOf(false)

    /** Whether more pages remain after the last one received (set by each page's collector). */
    val hasMore = mutableStateOf(false)
    val isDownloadingState get() = hasMore
    /** Set when a refresh is asked for while a load is in flight; the load runs it when it ends. */
    private var refreshPending = false
    /**
     * Guards against overlapping loads. A load sets Loading when no offset is held and Paginating
     * when one is.
     */
    var listState by mutableStateOf(ListState.Idle)

    companion object {
        // Builds a new state on each call, so every emitted state starts from FiltersState,
        // NoDialog and a default BaseState.
        fun initialState() = CardTransactionsUiState(
            sheetState = FiltersState,
            dialogState = NoDialog,
            baseState = BaseState()
        )
        val initialState get() = initialState()
    }

    fun getDateRangeLabel() = if (queryParams.startDate.matchesPattern(null)) {
        dateTimeUtils.formatDateRange(startOffset, endOffset)
    } else {
        localisationService.noRangeFilterApplied
    }


    /**
     * Delegates to the companion, so the base class and the event handlers share the same
     * defaults.
     */
    override fun initialState() = Companion.initialState()

    override fun loadingState() =
        initialState().copy(baseState = initialState().baseState.loading())

    /**
     * Passed, through emitState, as the second argument of the report download's trigger.
     */
    override fun idleState() =
        initialState().copy(baseState = BaseState(ErrorNoError, false, true))

    fun search(event: Action) = onEvent(event)

    /**
     * Events that change a filter or the selected card update queryParams and then call refresh.
     * FetchAuthorizations and LoadNextPage fetch with the parameters as they stand.
     */
    fun onEvent(event: Action) {
        when (event) {
            Initialize -> {
                trackExpenses =
                    merchantServices.getMerchantConfig().cardIssuing.trackExpenses
                viewModelScope.launch {
                    // collectLatest cancels a handler that is still running when newer text
                    // arrives. For example, typing "a", "ab" and "abc" within 200 ms yields one
                    // refresh, for "abc".
                    searchQuery
                        .debounce(200)
                        .distinctUntilChanged()
                        .collectLatest { query ->
                            if (queryParams.query == query) return@collectLatest
                            queryParams = queryParams.copy(query = query)
                            refresh()
                        }
                }

                analyticsService.trackMixpanelEvent(CardAuthorizationsList)
            }

            // Neither event clears offsetAuthorizationId, so whether this fetches the first page
            // or a later one depends only on the offset already held in queryParams.
            FetchAuthorizations, LoadNextPage -> {
                // A request made during a load is dropped, not queued. Only refresh queues work.
                if (listState.isLoadingOrPaginating) return
                triggerActionWithoutLoading(dispatcher) {
                    listState = if (queryParams.offsetAuthorizationId.isNullOrEmpty())
                        ListState.Loading else ListState.Paginating

                    // Each emission is folded first. Success clears isDownloading, and failures go
                    // to the file's errorHandler.
                    getAuthorizationsUseCase(queryParams).collect {
                        it.suspendFold(
                            success = { isDownloading.value = false },
                            handleSuspendErrorFromException =
                                BaseViewModel.errorHandler
                        )
                        // The page's rows are added and the list returns to Idle (or exhausted),
                        // whether the fold succeeded or failed, so the guard above is released.
                        AuthorizationsCollector(this@CardTransactionsViewModel).emit(it)
                    }
                    // A refresh asked for during this load runs only after the whole flow has been
                    // collected.
                    if (refreshPending) {
                        refreshPending = false
                        refresh()
                    }
                }
            }

            FetchReport -> {
                // The format stays in queryParams afterwards, so later list fetches also carry it.
                queryParams =
                    queryParams.copy(format = reportFormat.title.lowercase(Locale.ROOT))
                triggerActionWithoutLoading(dispatcher, { emitState(idleState()) }) {
                    // The Download chip stays enabled while the download runs. The result
                    // handler turns it off again and hands the saved report to the screen.
                    filters.setItemEnabled("Download", true)
                    // The download uses the current filters, search text and format, runs on the
                    // IO dispatcher and reports to a CardTransactionsStateCollector.
                    downloadAuthorizationsUseCase(
                        queryParams, DispatcherProvider.io, CardTransactionsStateCollector(this@CardTransactionsViewModel)
                    )
                }
            }

            is SelectedItem -> {
                // Selecting a card narrows the list to it. refresh restarts from the first page.
                queryParams = queryParams.copy(cardId = event.id)
                refresh()
            }

            is ItemClicked -> {
                // The dialog state starts from initialState, so the sheet state goes back to
                // FiltersState.
                emitState(initialState().copy(dialogState = AuthorizationDetail(id = event.item.id)))
            }

            DateRangeClicked -> {
                // The sheet opens on the last chosen range, even after ClearedFilter, because that
                // event leaves the offsets untouched.
                emitState(
                    initialState().copy(
                        sheetState = DateRangeDialog(
                            start = startOffset, end = endOffset
                        )
                    )
                )
            }

            AdminAction -> {
                // Non-admins get no state change.
                if (teamsService.isAdmin())
                    emitState(initialState().copy(dialogState = ShowDownloadDialog))
            }

            is TeamSelected -> {
                // The inviteId and team name are stored before updateFilters runs, because the
                // chip label and the active flag are read from them.
                queryParams = queryParams.copy(inviteId = event.inviteId)
                teamFilter = event.name
                updateFilters(enabled = true, isTeam = true)
                refresh()
            }

            ClearedFilter -> {
                // Only the query dates are cleared. startOffset and endOffset keep the last
                // choice.
                queryParams = queryParams.copy(startDate = null, endDate = null)
                updateFilters(enabled = false, isTeam = false)
                refresh()
            }

            ClearTeamFilter -> {
                queryParams = queryParams.copy(inviteId = null)
                updateFilters(enabled = false, isTeam = true)
                refresh()
            }

            is DateRange -> {
                // The pattern adds a literal 'Z' and milliseconds to both bounds, which are
                // formatted through dateTimeUtils.
                startOffset = event.start
                endOffset = event.end
                val startDate =
                    dateTimeUtils.formatWithPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", startOffset.time)
                val endDate =
                    dateTimeUtils.formatWithPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", endOffset.time)
                queryParams = queryParams.copy(
                    startDate = startDate, endDate = endDate
                )
                updateFilters(enabled = true, isTeam = false)
                refresh()
            }

            is SearchQueryChanged -> {
                // No fetch starts here. The debounced collector applies the text to queryParams
                // later.
                searchQuery.value = event.text
                // The flag covers the search text together with any applied date or team filter.
                hasActiveFilters = event.text.isNotBlank()
                        || queryParams.startDate.matchesPattern(null) == true
                        || queryParams.endDate.matchesPattern(null) == true
                        || queryParams.inviteId.matchesPattern(null) == true
            }

            // Reloads with the current parameters and keeps every filter.
            ResetFilter -> refresh()

            is ScreenArgs -> {
                val args = event.bundle
                // The type filter is set before Initialize and before the first fetch, so the
                // first page already has it.
                if (args.getBoolean("SHOW_NEEDS_EXPENSES")) {
                    showNeedsExpenses = true
                    queryParams = queryParams.copy(
                        type = "authorizationMissingExpenseInfo"
                    )
                }
                onEvent(Initialize)
                val selectedId = args.getString("SELECTED_ITEM")
                // With a selected card, the reload comes from SelectedItem's refresh. Without one,
                // refresh runs directly, so exactly one first-page load is asked for in both
                // cases.
                if (selectedId != null) onEvent(
                    SelectedItem(id = selectedId)
                )
                else refresh()
            }

        }
    }

    /**
     * Clearing the offset first means a deferred refresh also restarts from the first page.
     * Several refreshes asked for during one load collapse into a single reload that uses the
     * latest parameters, because refreshPending is a single flag.
     */
    fun refresh() {
        // reset pagination before reloading
        queryParams = queryParams.copy(offsetAuthorizationId = null)
        // While a load is in flight, the new parameters are kept and fetched when that load ends.
        if (listState.isLoadingOrPaginating) {
            refreshPending = true
            return
        }
        triggerActionWithoutLoading(dispatcher) {
            // The offset was just cleared, so this normally picks Loading.
            listState = if (queryParams.offsetAuthorizationId.isNullOrEmpty())
                ListState.Loading else ListState.Paginating
            getAuthorizationsUseCase(queryParams).collect {
                it.suspendFold(
                    success = { isDownloading.value = false },
                    handleSuspendErrorFromException =
                        BaseViewModel.errorHandler
                )
                AuthorizationsCollector(this@CardTransactionsViewModel).emit(it)
            }
            if (refreshPending) {
                refreshPending = false
                refresh()
            }
        }
    }


    // updates the team or date range chip and recomputes whether any filter is applied
    fun updateFilters(enabled: Boolean, isTeam: Boolean) {
        // Chips are found by title. If no chip has that title, only the active flag below is
        // updated.
        val index = filters.indexOfFirst {
            it.title == if (isTeam) "TeamFilter" else "RangeFilter"
        }
        if (index > -1)
            // The cast expects the matching chip to be a FilterComposableModel.
            filters[index] = (filters[index] as FilterComposableModel).copy(
                itemTitle = if (isTeam) {
                    // Shows the chosen team's name when the inviteId check passes, and the generic
                    // team label otherwise.
                    if (queryParams.inviteId.matchesPattern(null)) teamFilter
                    else localisationService.transactionTeamFilter
                } else getDateRangeLabel(),
                silentClickEnabled = enabled
            )
        // This reads query from queryParams, which is updated only after the debounce.
        // SearchQueryChanged instead uses the raw text right away.
        hasActiveFilters = queryParams.startDate.matchesPattern(null) == true
                || queryParams.endDate.matchesPattern(null) == true
                || queryParams.inviteId.matchesPattern(null) == true
                || !queryParams.query.isNullOrBlank()
    }
}

/** The error handler of a page load: the error is dropped, and the list goes back to idle with the rows it has. */
private val BaseViewModel.Companion.errorHandler: suspend (app.error.ErrorSource) -> Unit get() = {}
