/*
 * Drives an activity list screen that pages activities from a use case and keeps a bar of filter
 * rows in step with the query behind that list. Every filter event edits the single
 * ActivitiesParam query, rewrites the matching row in filterItems through updateFilter, and
 * usually calls resetOffsetAndFetch to start again from the first page. fetchActivity refuses to
 * start while listState is loading or paginating, so a reset asked for meanwhile is parked in
 * fetchPending and replayed when the running load ends. Other events insert or patch rows in
 * transactionItems in place, start a report download, or emit navigation. Every emitted state is
 * built fresh from createInitialState.
 */
package com.solsavan.lopaymerchant.presentation.ui.allActivity.viewModel

import android.os.Build
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.Payments
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.SwapHoriz
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultUseCaseMode
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.ListState
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.enums.isLoadingOrPaginating
import com.solsavan.core.utils.extensions.isFilled
import com.solsavan.core.utils.extensions.toTransactionUiRow
import com.solsavan.core.utils.extensions.ActivityRowAction
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.getMerchantActivityType
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.ActivitiesParam
import com.domain.domain.model.activities.ActivitiesDomainModel
import com.domain.domain.model.activities.ActivityDomainModel
import com.domain.domain.model.activities.MerchantActivityType
import com.domain.domain.useCase.DownloadActivitiesUseCase
import com.domain.domain.useCase.GetActivitiesUseCase
import com.sybevex.core.ui.composables.filter.FilterComposableModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import app.report.DateFormat2
import app.report.DateUtils
import app.report.DeviceInfo
import app.error.NoError
import app.ui.action.BaseScreenState as AllActivityEvents
import app.state.AllActivityState
import app.state.ClearDatesEvent
import app.state.ClearResultEvent
import app.state.ClearSearchEvent
import app.state.ActivityDismissEvent
import app.state.ActivityRefreshEvent
import app.state.ActivitySelected
import app.state.DateFilterClicked
import app.state.DelayedTeamFilter
import app.state.DelayedTypeFilter
import app.state.HandleDownloadFilterResult
import app.state.HandleFilterResult
import app.state.HandleDownloadedFile
import com.solsavan.core.base.ResultResponse
import app.state.NavigateToAuthorizationInfo
import app.state.NavigateToPayoutInfo
import app.state.NavigateToTransactionInfo
import app.state.NavigateToVoucherInfo
import app.state.ParseArgs
import app.state.RefundAdded
import app.state.SearchActivity
import app.state.SetReportFormatEvent
import app.state.ShowDateFilter
import app.state.ShowDownloadDateFilter
import app.state.TeamFilterClicked
import app.state.TransactionUpdated
import app.state.TypeFilterClicked
import app.income.NoAction.INSTANCE as NoAction
import app.state.NoNavigation
import app.state.NavigateToTeamManagement
import app.state.ResetOffsetEvent
import app.state.NavigateToCashAdvancePayout
import app.theme.ColorPalette
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import java.util.Calendar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The coroutine dispatcher is passed to both trigger helpers, so list fetches and report downloads
 * run on it.
 */
@HiltViewModel
class AllActivityViewModel @Inject constructor(
    private val teamsService: MemberPermissionsService,
    val dateTimeUtils: DateUtils,
    private val merchantServices: MerchantServices,
    val localisationService: LocalisationService,
    private val getActivitiesUseCase: GetActivitiesUseCase,
    private val downloadActivitiesUseCase: DownloadActivitiesUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<AllActivityState, AllActivityEvents>() {

    /**
     * Shown as the team row's title whenever the query has a non-blank inviteId. Set by both team
     * filter events.
     */
    private var selectedTeamName: String = ""
    /**
     * Only DelayedTypeFilter sets this. It is read as the type row's title, and while it is empty
     * the generic transactionTypeFilter text is shown instead.
     */
    var selectedTypeName: String = ""
    /**
     * Both offsets start at the time of construction and are handed to every date picker this
     * class opens. Only HandleFilterResult replaces them, and getDateRangeLabel formats them.
     */
    private var endOffset: Calendar = Calendar.getInstance()
    private var startOffset: Calendar = Calendar.getInstance()
    /**
     * Set by DelayedTypeFilter and DelayedTeamFilter, which change the query but do not fetch.
     */
    var filtersChanged: Boolean = false

    /**
     * Compared in TypeFilterClicked so that picking the already-selected type does not refetch.
     * For example, choosing Income twice fetches only once.
     */
    private var activityType: MerchantActivityType = MerchantActivityType.Payment

    /**
     * Holds every filter and the paging offset. It is always replaced with a copy, never mutated,
     * and fetchActivity and the report download both read it at the moment they run.
     */
    var activitiesQuery = ActivitiesParam.GetActivitiesList(
        merchantId = merchantServices.merchantId
    )

    /**
     * The initializer runs before init, so the download menu's first option is built from CSV's
     * title.
     */
    var reportFormat: ReportFormats = ReportFormats.CSV
    /**
     * Apply events set this to true. Each clear event recomputes it from the filters that remain,
     * and so does the search collector.
     */
    private var hasActiveFilters: Boolean = false
    /** Set when a reset fetch is asked for while a load is in flight; the load runs it when it ends. */
    private var fetchPending = false
    val isFiltered get() = hasActiveFilters

    /**
     * Passed to toTransactionUiRow for every row this class builds itself.
     */
    val rowOptions = listOf(
        UIRowOption.ShowImage,
        UIRowOption.IsActionable,
        UIRowOption.ShowSubtitle,
        UIRowOption.MultiLineTitle,
        UIRowOption.ShowEndSubtitle
    )

    /**
     * SearchActivity writes the raw text here. The debounced collector in init decides whether it
     * reaches the query.
     */
    val searchQueryFlow = MutableStateFlow("")

    val booleanState = mutableStateOf(false)

    /**
     * Compose-observed. fetchActivity sets it to Loading for a first page or Paginating for later
     * pages, and uses it as the guard against overlapping loads.
     */
    var listState by mutableStateOf<ListState>(ListState.Idle)
    /** The screen's name for [listState]. */
    @JvmName("listStateOf")
    fun getListState() = listState

    /**
     * Order after init is: range row, type dropdown, team row if permitted, and the download row
     * unless on a Bbpos device. updateFilter finds rows by matching title against these tag
     * strings.
     */
    val filterItems = mutableStateListOf<UiItem>()
    val transactionItems = mutableStateListOf<UiItem>()

    init {

        // Owners and members who may view all payments get the team filter. This also decides
        // whether the type row sits in the middle or at the end of the group.
        val hasManagePermission = teamsService.canViewAllPayments() || teamsService.isOwner()

        filterItems.clear()

        // Its click opens the date picker at the current offsets, the same as DateFilterClicked.
        val rangeFilter = FilterComposableModel(
            uiRowOptions = listOf(UIRowOption.ShowImage),
            uiRowType = UIRowType.First,
            itemTag = "RangeFilter",
            itemTitle = getDateRangeLabel(),
            selectTitle = localisationService.selectFilter,
            editTitle = localisationService.editFilter,
            isFilterApplied = activitiesQuery.startDate.isNotBlank(),
            onClick = {
                emitState(
                    createInitialState().copy(
                        action = ShowDateFilter(
                            startOffset = startOffset,
                            endOffset = endOffset
                        )
                    )
                )
            }
        )

        // selectedTypeName is still empty at construction, so this normally yields the generic
        // label.
        val typeLabel = selectedTypeName.ifEmpty {
            localisationService.transactionTypeFilter
        }

        // Only the parent row of the dropdown. Selection goes through typeDropdown's
        // onOptionSelected, so the row's own click does nothing.
        val dropDown = FilterComposableModel(
            uiRowOptions = listOf(UIRowOption.ShowImage),
            uiRowType = if (hasManagePermission) UIRowType.Between else UIRowType.Last,
            itemTitle = typeLabel,
            itemTag = "TypeFilter",
            selectTitle = localisationService.selectFilter,
            editTitle = localisationService.editFilter,
            isFilterApplied = activitiesQuery.type.isNotBlank(),
            onClick = {},
        )

        // Type options are tagged with MerchantActivityType.toString(). TypeFilterClicked
        // lowercases that tag before calling find. The final Clear entry is tagged with its
        // localised text instead.
        val options = listOf(
            DropdownOptionsItem(
                optionTitle = localisationService.allActivityTypeIncome,
                optionTag = MerchantActivityType.Income.toString(),
                imageVector = Icons.Outlined.Add,
            ),
            DropdownOptionsItem(
                optionTitle = localisationService.allActivityTypeCardSpend,
                optionTag = MerchantActivityType.Authorization.toString(),
                imageVector = Icons.Outlined.CreditCard,
            ),
            DropdownOptionsItem(
                optionTitle = localisationService.allActivityTypeRefund,
                optionTag = MerchantActivityType.Refund.toString(),
                imageVector = Icons.Outlined.Refresh,
            ),
            DropdownOptionsItem(
                optionTitle = localisationService.allActivityTypePayouts,
                optionTag = MerchantActivityType.Payout.toString(),
                imageVector = Icons.Outlined.SwapHoriz,
            ),
            DropdownOptionsItem(
                optionTitle = localisationService.allActivityTypeRepayment,
                optionTag = MerchantActivityType.CashAdvanceRepayment.toString(),
                imageVector = Icons.Outlined.Payments,
            ),
            DropdownOptionsItem(
                optionTitle = localisationService.clearAppliedLinkFilter,
                optionTag = localisationService.clearAppliedLinkFilter,
                optionTint = ColorPalette.lightOnError,
            ),
        )

        // Picking a type fetches it (TypeFilterClicked); the Clear entry clears it (ClearSearchEvent).
        val typeDropdown = DropdownItemData(
            itemTag = "TypeFilter",
            parentData = dropDown,
            options = options,
            onOptionSelected = { AllActivityActionHandler(this, 0)(it) },
        )

        // Range and type rows always exist. The team and download rows below depend on permission
        // and device.
        filterItems.addAll(
            listOf(rangeFilter, typeDropdown)
        )


        // The team row opens team management instead of a picker. The chosen member is expected
        // back as a team filter event.
        if (hasManagePermission) {
            filterItems.add(
                element = FilterComposableModel(
                    uiRowOptions = listOf(
                        UIRowOption.ShowImage,
                        UIRowOption.MultiLineTitle
                    ),
                    uiRowType = UIRowType.Last,
                    itemTitle = when (activitiesQuery.inviteId.isNotBlank()) {
                        true -> selectedTeamName
                        false -> localisationService.transactionTeamFilter
                    },
                    itemTag = "TeamFilter",
                    selectTitle = localisationService.selectFilter,
                    editTitle = localisationService.editFilter,
                    isFilterApplied = activitiesQuery.inviteId.isFilled(null),
                    onClick = {
                        emitState(
                            createInitialState().copy(navigation = NavigateToTeamManagement)
                        )
                    }
                )
            )
        }

        // No statement download on Bbpos devices.
        if (!DeviceInfo.isBbpos) {
            // Choosing a format stores it, then SetReportFormatEvent either asks for a date range
            // or downloads at once. Any tag other than the CSV title is taken as Excel.
            filterItems.add(
                element = DropdownItemData(
                    itemTag = "Download",
                    parentData = StandardItemData(
                        uiRowOptions = listOf(
                            UIRowOption.ShowImage,
                            UIRowOption.TopPadding,
                            UIRowOption.IsActionable
                        ),
                        itemTitle = localisationService.allActivityDownloadStatement,
                        backgroundColor = ColorPalette.tertiaryContainer,
                        imageVector = Icons.Outlined.Download,
                        uiRowType = UIRowType.Single,
                    ),
                    options = listOf(
                        DropdownOptionsItem(
                            optionTitle = reportFormat.title,
                            optionTag = reportFormat.title,
                            imageVector = Icons.Outlined.Download,
                        ),
                        DropdownOptionsItem(
                            optionTitle = ReportFormats.EXCEL.title,
                            optionTag = ReportFormats.EXCEL.title,
                            imageVector = Icons.Outlined.Download,
                        ),
                    ),
                    onOptionSelected = { option ->
                        reportFormat = if (
                            option.optionTag == ReportFormats.CSV.title
                        ) ReportFormats.CSV else ReportFormats.EXCEL
                        handleEvent(event = SetReportFormatEvent)
                    }
                )
            )
        }

        // Debounced search query refreshes the activity list
        viewModelScope.launch {
            // Waits for a 200 ms pause and drops repeats, and collectLatest abandons work for
            // superseded text. Typing "ab" quickly reaches the query once, as "ab".
            searchQueryFlow
                .debounce(200)
                .distinctUntilChanged()
                .collectLatest { searchQuery ->
                    if (activitiesQuery.query != searchQuery) {
                        // The flag covers the search text together with any type, date or team filter.
                        hasActiveFilters = searchQuery.isNotEmpty() || activitiesQuery.type.isNotBlank() ||
                            activitiesQuery.startDate.isNotBlank() || activitiesQuery.inviteId.isNotBlank()
                        activitiesQuery = activitiesQuery.copy(
                            query = searchQuery
                        )
                        resetOffsetAndFetch()
                    }
                }
        }

        // The first page is requested as soon as the view model is built, before any ParseArgs
        // filters arrive.
        fetchActivity()
    }

    /** A downloaded report goes to the screen with its format, to be shared; a failure shows its error. */
    private fun handleEventResult(result: ResultResponse<*>) = result.handleResult(
        { createInitialState().copy(action = HandleDownloadedFile(reportFormat to it.data)) },
        { createInitialState().copy(baseState = BaseState.failure(it.error)) }
    )

    /**
     * Creates the initial state for the view model
     * @return The initial state for the view model (All Activity screen)
     */
    private fun createInitialState(): AllActivityState {
        // Every emit starts from this, so an earlier action or navigation is never carried into
        // the next state.
        return AllActivityState(
            action = NoAction,
            navigation = NoNavigation,
            baseState = BaseState()
        )
    }

    override fun initialState(): AllActivityState {
        return this.createInitialState()
    }

    override fun loadingState(): AllActivityState {
        // Same fresh state, with only the base state switched to loading.
        return this.createInitialState().copy(baseState = this.createInitialState().baseState.loading())
    }

    override fun idleState(): AllActivityState {
        // Idle is reported with no error, not loading, and isOffline set to true.
        return this.createInitialState().copy(
            baseState = BaseState.create(
                error = NoError,
                loading = false,
                isOffline = true
            )
        )
    }

    /**
     * Posts an effect to the state
     * @param navigation The navigation to be posted
     */
    private fun postEffect(navigation: CardInfoAction) {
        // Navigation goes out as a fresh state whose navigation field is the target.
        emitState(this.createInitialState().copy(navigation = navigation))
    }

    /**
     * Fetches the list of activities
     */
    fun fetchActivity() {

        // One load at a time. A reset during a load is handled through fetchPending instead.
        if (listState.isLoadingOrPaginating) {
            return
        }

        // Members who are neither owner nor allowed to view all payments are always limited to
        // their own id, overriding any team filter. Only the local copy changes, so
        // activitiesQuery keeps the chosen team.
        val query = when (!teamsService.isOwner() && !teamsService.canViewAllPayments()) {
            true -> activitiesQuery.copy(
                inviteId = merchantServices.currentUser.id
            )

            else -> activitiesQuery
        }

        // No loading base state is emitted here. The list shows progress through listState
        // instead.
        triggerActionWithoutLoading(
            dispatcher = dispatcher
        ) {
            // An empty offset id means a first-page load, as after resetOffsetAndFetch. A filled
            // id means the next page.
            listState = if (query.offset.id.isEmpty())
                ListState.Loading
            else
                ListState.Paginating

            // ActivitiesFlowCollector appends the page under date headers and moves the offset on.
            getActivitiesUseCase(query).collect(ActivitiesFlowCollector(query, this@AllActivityViewModel))
            // Runs after collect returns. The replay passes the same listState guard, so it only
            // fetches if listState has left Loading and Paginating by then. Otherwise it sets
            // fetchPending again.
            if (fetchPending) {
                fetchPending = false
                resetOffsetAndFetch()
            }
        }
    }

    /**
     * Gets the formatted date range label
     * @return The formatted date range label
     */
    private fun getDateRangeLabel(): String {
        // A blank startDate means no range is applied. The label is built from the stored Calendar
        // offsets, not from the ISO strings.
        return when (activitiesQuery.startDate.isNotBlank()) {
            true -> DateUtils.formatDateRange(
                startOffset = startOffset,
                endOffset = endOffset
            )
            else -> localisationService.noRangeFilterApplied
        }
    }

    /**
     * Handles various events for the All Activity screen
     * @param event The event to be handled
     */
    fun onEvent(event: AllActivityEvents) = handleEvent(event)
    /**
     * Same entry point as onEvent, under another name.
     */
    fun search(event: AllActivityEvents) = handleEvent(event)

    fun handleEvent(event: AllActivityEvents) {
        when (event) {
            is ParseArgs -> {
                // Reads an optional activity type from the arguments. It becomes null when the key
                // is absent or the value is not a MerchantActivityType.
                val type = with(receiver = event.bundle) {
                    when (containsKey("SELECTED_TYPE")) {
                        true -> {
                            // From API 33 the helper getMerchantActivityType is used. Older
                            // versions use the deprecated untyped getSerializable with a safe
                            // cast.
                            when (Build.VERSION.SDK_INT) {
                                in 33..Int.MAX_VALUE -> {
                                    getMerchantActivityType()
                                }

                                else -> {
                                    @Suppress("DEPRECATION")
                                    getSerializable("SELECTED_TYPE") as? MerchantActivityType
                                }
                            }
                        }

                        false -> {
                            null
                        }
                    }
                }
                // Applied through DelayedTypeFilter, which changes the query and labels but does
                // not fetch.
                type?.let {
                    handleEvent(
                        event = DelayedTypeFilter(
                            type = type
                        )
                    )
                }
                val teamId = event.bundle.getString("TEAM_MEMBER_ID")
                val teamName = event.bundle.getString("TEAM_MEMBER_NAME")
                // A team filter is only applied when both the id and the name are present and
                // non-empty.
                if (!teamId.isNullOrEmpty() && !teamName.isNullOrEmpty()) {
                    handleEvent(
                        event = DelayedTeamFilter(
                            inviteId = teamId,
                            memberName = teamName
                        )
                    )
                }
            }
            is SearchActivity -> {
                // Only feeds the flow. The debounced collector in init updates the query and
                // fetches.
                searchQueryFlow.value = event.query
            }
            is TypeFilterClicked -> {
                // The tag is lowercased before lookup. A type equal to the current one changes
                // nothing and triggers no fetch.
                if (activityType != MerchantActivityType.find(event.type.lowercase())) {
                    activityType = MerchantActivityType.find(event.type.lowercase())
                    activitiesQuery = activitiesQuery.copy(
                        type = activityType.type
                    )
                    // selectedTypeName is not touched here, so the rebuilt row title comes from
                    // whatever that field already holds.
                    hasActiveFilters = true
                    updateFilter(
                        filterKey = "TypeFilter",
                        selected = true
                    )
                    resetOffsetAndFetch()
                }
            }
            is DelayedTypeFilter -> {
                activityType = event.type
                // Payment, CashAdvancePayout, Voucher and any other type get an empty name, so the
                // row falls back to the generic type label.
                selectedTypeName = when (activityType) {
                    MerchantActivityType.Payment -> ""
                    MerchantActivityType.Payout -> localisationService.allActivityTypePayouts
                    MerchantActivityType.Income -> localisationService.allActivityTypeIncome
                    MerchantActivityType.Refund -> localisationService.allActivityTypeRefund
                    MerchantActivityType.Authorization -> localisationService.allActivityTypeCardSpend
                    MerchantActivityType.CashAdvancePayout -> ""
                    MerchantActivityType.CashAdvanceRepayment -> localisationService.allActivityTypeRepayment
                    MerchantActivityType.Voucher -> ""
                    else -> ""
                }
                activitiesQuery = activitiesQuery.copy(
                    type = activityType.type
                )
                // Marks the filter as applied even for Payment. No fetch happens here.
                hasActiveFilters = true
                updateFilter(
                    filterKey = "TypeFilter",
                    selected = true
                )
                filtersChanged = true
            }
            is TeamFilterClicked -> {
                // Replaces any team filter and restarts paging from the first page.
                activitiesQuery = activitiesQuery.copy(
                    inviteId = event.inviteId,
                )
                selectedTeamName = event.memberName
                hasActiveFilters = true
                updateFilter(
                    filterKey = "TeamFilter",
                    selected = true
                )
                resetOffsetAndFetch()
            }
            is DelayedTeamFilter -> {
                // Same query and label change as TeamFilterClicked, but without fetching.
                activitiesQuery = activitiesQuery.copy(
                    inviteId = event.inviteId
                )
                selectedTeamName = event.memberName
                hasActiveFilters = true
                updateFilter(
                    filterKey = "TeamFilter",
                    selected = true
                )
                filtersChanged = true
            }
            is HandleFilterResult -> {
                // Save initial offset from range
                startOffset = event.startOffset
                // The Calendars are kept for the label and for reopening the picker. The query
                // receives formatted strings.
                endOffset = event.endOffset
                // Format to iso
                val startDate = dateTimeUtils.formatWithPattern(
                    requiredFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    date = startOffset.time,
                )
                // Both ends use the same pattern with a quoted Z suffix. SetReportFormatEvent
                // later checks only that these strings are non-empty.
                val endDate = dateTimeUtils.formatWithPattern(
                    requiredFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    date = endOffset.time,
                )
                activitiesQuery = activitiesQuery.copy(
                    startDate = startDate,
                    endDate = endDate
                )
                hasActiveFilters = true
                updateFilter(
                    filterKey = "RangeFilter",
                    selected = true
                )
                resetOffsetAndFetch()
            }
            is ActivityRefreshEvent -> {
                // Continues from the current offset and does nothing while a load is running.
                fetchActivity()
            }
            is DateFilterClicked -> {
                emitState(
                    createInitialState().copy(
                        action = ShowDateFilter(
                            startOffset = startOffset,
                            endOffset = endOffset
                        )
                    )
                )
            }
            is HandleDownloadFilterResult -> {
                // Order matters. Applying the range first fills startDate and endDate, so the
                // following SetReportFormatEvent downloads instead of opening the picker again.
                // The range also refetches the list.
                handleEvent(
                    event = HandleFilterResult(
                        startOffset = event.startOffset,
                        endOffset = event.endOffset
                    )
                )
                handleEvent(event = SetReportFormatEvent)
            }
            is ResetOffsetEvent -> {
                resetOffsetAndFetch()
            }
            is SetReportFormatEvent -> {
                // A report needs both ends of a range. If either is missing, the download date
                // picker opens at the stored offsets and nothing is downloaded.
                if (activitiesQuery.startDate.isEmpty() || activitiesQuery.endDate.isEmpty()) {
                    emitState(
                        createInitialState().copy(
                            action = ShowDownloadDateFilter(
                                startOffset = startOffset,
                                endOffset = endOffset
                            )
                        )
                    )
                    return
                }
                // Unlike list fetches, the download shows the base loading state.
                triggerActionWithLoading(
                    dispatcher = dispatcher
                ) {
                    // The report mirrors the list's filters and search text, but has no offset.
                    // The same permission rule forces the member's own id. The format title is
                    // lowercased for reportType.
                    val getActivitiesDownloadQuery = ActivitiesParam.GetActivityReport(
                        endDate = activitiesQuery.endDate,
                        startDate = activitiesQuery.startDate,
                        type = activitiesQuery.type,
                        query = activitiesQuery.query,
                        inviteId = if (!teamsService.isOwner() && !teamsService.canViewAllPayments())
                            merchantServices.currentUser.id
                        else
                            activitiesQuery.inviteId,
                        reportType = reportFormat.title.lowercase(),
                        merchantId = merchantServices.merchantId
                    )
                    // Each result is turned into either a file-sharing action or an error state by
                    // handleEventResult.
                    downloadActivitiesUseCase(getActivitiesDownloadQuery, DefaultUseCaseMode) { result ->
                        handleEventResult(
                            result = result
                        )
                    }
                }
            }
            is ClearSearchEvent -> {
                // Clears only the type filter. The search text and the other filters stay as they
                // are.
                activityType = MerchantActivityType.find(
                    localisationService.clearAppliedLinkFilter.lowercase()
                )
                activitiesQuery = activitiesQuery.copy(
                    type = ""
                )
                // Recomputed from the filters left, including the search text.
                hasActiveFilters = activitiesQuery.startDate.isNotBlank() ||
                    activitiesQuery.inviteId.isNotBlank() ||
                    activitiesQuery.query.isNotEmpty()
                updateFilter(
                    filterKey = "TypeFilter",
                    selected = false
                )
                resetOffsetAndFetch()
            }
            is ClearDatesEvent -> {
                // The offsets are kept, so the picker reopens at the last range while the label
                // falls back to the no-range text.
                activitiesQuery = activitiesQuery.copy(
                    startDate = "",
                    endDate = ""
                )
                // Same recompute as the other clears, minus the dates.
                hasActiveFilters = activitiesQuery.type.isNotBlank() ||
                    activitiesQuery.inviteId.isNotBlank() ||
                    activitiesQuery.query.isNotEmpty()
                updateFilter(
                    filterKey = "RangeFilter",
                    selected = false
                )
                resetOffsetAndFetch()
            }
            is ClearResultEvent -> {
                // Drops the team filter. fetchActivity still limits members without view-all
                // permission to their own id.
                activitiesQuery = activitiesQuery.copy(
                    inviteId = ""
                )
                hasActiveFilters = activitiesQuery.startDate.isNotBlank() ||
                    activitiesQuery.type.isNotBlank() ||
                    activitiesQuery.query.isNotEmpty()
                updateFilter(
                    filterKey = "TeamFilter",
                    selected = false
                )
                resetOffsetAndFetch()
            }
            is RefundAdded -> {
                // This expects a non-empty list whose first item is the newest day's header.
                // On an empty list, or if the first item is not a header, the refund is not
                // inserted.
                if (transactionItems.firstOrNull() is HeaderItemModel) {
                    // The header text the refund's day would have, using the same local-offset
                    // format as the list headers.
                    val currentHeader = dateTimeUtils.formatWithLocalOffset(
                        currentDate = event.transaction.createdAt,
                        format = DateFormat2
                    )
                    val headerItem = transactionItems.first() as HeaderItemModel
                    // The newest day differs, so a new header and a Single row go on top. For
                    // example, [Header(Mon), A] becomes [Header(Tue), R, Header(Mon), A].
                    if (headerItem.itemTitle != currentHeader) {
                        // New Item Daily group
                        transactionItems.addAll(
                            index = 0,
                            elements = listOf(
                                HeaderItemModel(
                                    uiRowType = UIRowType.Header,
                                    itemTitle = currentHeader
                                ),
                                event.transaction.toTransactionUiRow(
                                    rowOptions = rowOptions,
                                    rowType = UIRowType.Single,
                                    dateTimeUtils = dateTimeUtils,
                                    localisationService = localisationService,
                                    actions = { txModel ->
                                        ActivityRowAction(
                                            onTxClick = {
                                                handleEvent(
                                                    event = ActivitySelected(
                                                        activity = txModel
                                                    )
                                                )
                                            },
                                            onAuthClose = null,
                                            onRefundClick = {}
                                        )
                                    }
                                )
                            )
                        )
                    } else {
                        // Same day. Index 1 is the day's current first row, and it must be a
                        // StandardItemData. It is demoted to Last if it was alone, or Between
                        // otherwise.
                        transactionItems[1] = transactionItems[1].let {
                            it as StandardItemData
                            it.copy(
                                uiRowType = if (it.uiRowType == UIRowType.Single) {
                                    UIRowType.Last
                                } else {
                                    UIRowType.Between
                                }
                            )
                        }
                        // The refund becomes the day's first row. [Header, A(Single)] becomes
                        // [Header, R(First), A(Last)], and [Header, A(First), B(Last)] becomes
                        // [Header, R(First), A(Between), B(Last)].
                        transactionItems.add(
                            index = 1,
                            element = event.transaction.toTransactionUiRow(
                                rowOptions = rowOptions,
                                rowType = UIRowType.First,
                                dateTimeUtils = dateTimeUtils,
                                localisationService = localisationService,
                                actions = { txModel ->
                                    ActivityRowAction(
                                        onTxClick = {
                                            handleEvent(
                                                event = ActivitySelected(
                                                    activity = txModel
                                                )
                                            )
                                        },
                                        onAuthClose = null,
                                        onRefundClick = null
                                    )
                                }
                            )
                        )
                    }
                }
            }
            is TransactionUpdated -> {
                // Looks for the first row whose title equals the transaction id. If none is found,
                // the update is ignored.
                var index = -1
                for (i in transactionItems.indices) {
                    if (transactionItems[i].title == event.transaction.id) {
                        index = i
                        break
                    }
                }
                if (index > -1) {
                    // Rebuilds the row but keeps its existing row type, so the shape of its day
                    // group is unchanged.
                    transactionItems[index] = event.transaction.toTransactionUiRow(
                        rowOptions = rowOptions,
                        rowType = transactionItems[index].rowType,
                        dateTimeUtils = dateTimeUtils,
                        localisationService = localisationService,
                        actions = { tx ->
                            ActivityRowAction(
                                onTxClick = {
                                    handleEvent(
                                        event = ActivitySelected(
                                            activity = tx
                                        )
                                    )
                                },
                                onAuthClose = null,
                                onRefundClick = null
                            )
                        }
                    )
                }
            }
            is ActivityDismissEvent -> {
                // Only admins are sent to team management on dismiss. Otherwise nothing is
                // emitted.
                if (teamsService.isAdmin()) {
                    postEffect(
                        navigation = NavigateToTeamManagement
                    )
                }
            }
            is ActivitySelected -> {
                // The route depends on the activity type. Most types pass the activity id, but
                // repayments pass their paymentId.
                val txId = event.activity.id
                when (event.activity.type) {
                    MerchantActivityType.CashAdvancePayout -> {
                        // Emitted as an action with no id, not as navigation.
                        emitState(
                            createInitialState().copy(action = NavigateToCashAdvancePayout)
                        )
                    }
                    MerchantActivityType.Payout -> {
                        postEffect(
                            navigation = NavigateToPayoutInfo(
                                id = txId
                            )
                        )
                    }
                    MerchantActivityType.Authorization -> {
                        postEffect(
                            navigation = NavigateToAuthorizationInfo(
                                id = txId
                            )
                        )
                    }
                    MerchantActivityType.CashAdvanceRepayment -> {
                        // A repayment opens the transaction it pays. Without a paymentId nothing
                        // happens.
                        val caTxId = event.activity.paymentId

                        caTxId?.let {
                            postEffect(
                                navigation = NavigateToTransactionInfo(
                                    id = caTxId,
                                    title = event.activity.title
                                )
                            )
                        }
                    }
                    MerchantActivityType.Voucher -> {
                        postEffect(
                            navigation = NavigateToVoucherInfo(
                                voucherId = txId
                            )
                        )
                    }
                    else -> {
                        // Income, refunds, payments and any other type open the transaction
                        // details.
                        postEffect(
                            navigation = NavigateToTransactionInfo(
                                id = txId,
                                title = event.activity.title
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Resets the offset and fetches the activity list
     */
    private fun resetOffsetAndFetch() {
        // Drops the paging offset so fetchActivity treats the next request as a first page.
        activitiesQuery = activitiesQuery.copy(
            offset = ActivitiesDomainModel.Offset()
        )
        // Checked before fetchActivity, which would return early during a load. The flag makes the
        // running load replay this reset when it ends.
        if (listState.isLoadingOrPaginating) fetchPending = true
        fetchActivity()
    }

    /**
     * Updates the filter for the given filter key
     * @param filterKey The key of the filter to be updated
     * @param selected Whether the filter is selected or not
     */
    private fun updateFilter(filterKey: String, selected: Boolean) {
        // A missing row leaves the list unchanged. For example, there is no TeamFilter row without
        // manage permission.
        val index = filterItems
            .indexOfFirst { it.title == filterKey }
        if (index > -1) {
            val newModel = when (filterKey) {
                "TeamFilter" -> {
                    (filterItems[index] as FilterComposableModel).copy(
                        itemTitle = when (activitiesQuery.inviteId.isNotBlank()) {
                            true -> selectedTeamName
                            false -> localisationService.transactionTeamFilter
                        },
                        isFilterApplied = selected
                    )
                }
                "TypeFilter" -> {
                    // The parent row is rebuilt from scratch. Its row type again depends on
                    // whether a team row follows, as in init, and its title on selectedTypeName.
                    val item = filterItems[index] as DropdownItemData
                    item.copy(
                        parentData = FilterComposableModel(
                            uiRowOptions = listOf(UIRowOption.ShowImage),
                            uiRowType = if (filterItems.any { it.title == "TeamFilter" }) UIRowType.Between else UIRowType.Last,
                            itemTitle = selectedTypeName.ifEmpty {
                                localisationService.transactionTypeFilter
                            },
                            itemTag = "TypeFilter",
                            selectTitle = localisationService.selectFilter,
                            editTitle = localisationService.editFilter,
                            isFilterApplied = selected,
                            onClick = {},
                        )
                    )
                }
                else -> {
                    (filterItems[index] as FilterComposableModel).copy(
                        itemTitle = getDateRangeLabel(),
                        isFilterApplied = selected
                    )
                }
            }
            // Replacing the element in the snapshot list is what makes Compose redraw that row.
            filterItems[index] = newModel
        }
    }

}
