/*
 * Drives the reports list screen. It keeps a date range, a report interval, an optional
 * single-team filter and the list kind (sales or transactions), and turns them into two Compose
 * snapshot lists: the filter summary rows and the report rows. UI events and sheet or activity
 * results all pass through handleEvent, which updates queryData and the two calendars and usually
 * ends in updateFilters. updateFilters rebuilds the filter rows and then calls fetchReports.
 * fetchReports clears the report rows and runs the matching use case on the injected dispatcher,
 * then hands the result to ResultHandler objects on the main thread.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.list.viewModel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultUseCaseConfig
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.ReportListType
import com.solsavan.core.enums.ReportType
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.FetchReportsParam
import com.domain.data.params.ReportsParam
import com.domain.data.params.SaleParam
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.reports.ReportItemDomainModel
import com.domain.domain.model.reports.ReportListItem
import com.domain.domain.model.reports.ReportQueryData
import com.domain.domain.model.sale.BreakdownItemDomainModel
import com.domain.domain.useCase.GetSalesReportUseCase
import com.domain.domain.useCase.GetTransactionReportUseCase
import com.sybevex.core.ui.composables.filter.FilterComposableModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import app.event.Action
import app.error.NoError
import app.report.DateUtils
import app.analytics.events.ReportList
import app.analytics.events.SalesReportList
import app.reports.events.AddFilter
import reportstate.NoAction
import reports.ApplyFilter
import reportstate.NoNavigation
import reports.ClearTeamFilter
import reportstate.ToTeamsFilter
import app.reports.events.ReportItemClicked
import app.reports.events.ReportsListRequest
import app.reports.events.ReportsListState
import app.reports.events.SetReportListType
import reports.SetReportType
import app.reports.events.ShowFilter
import app.reports.events.SummaryForPeriodClicked
import app.reports.events.TeamFilterReceived
import reports.TeamsClicked
import app.reports.events.ToSaleReportInfo
import app.reports.events.ToTransactionReportInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.Calendar
import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Hilt supplies every constructor argument. The injected dispatcher is the one both report fetches
 * run on.
 */
@HiltViewModel
class ReportsListViewModel @Inject constructor(
    private val teamsService: MemberPermissionsService,
    private val dateTimeUtils: DateUtils,
    private val analyticsService: AnalyticsService,
    private val merchantServices: MerchantServices,
    val localisationService: LocalisationService,
    private val getSalesReportUseCase: GetSalesReportUseCase,
    private val getTransactionReportUseCase: GetTransactionReportUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<ReportsListState, Action>() {

    /**
     * Emptied at the start of each fetchReports. buildReportRows only appends, so it relies on
     * that clear to avoid listing two results.
     */
    val reportRows = mutableStateListOf<UiItem>()
    /**
     * Rebuilt wholesale by updateFilters, always as a header followed by one filter row.
     */
    val filterRows = mutableStateListOf<UiItem>()
    /** The rows under the names the list content reads: the filter summary, then the report. */
    val summaryItems get() = filterRows
    val reportItems get() = reportRows
    /**
     * The selected interval as observable state. SetReportType keeps it equal to
     * queryData.reportType, and both start at Daily.
     */
    val reportType = mutableStateOf(ReportType.Daily)
    /**
     * Switches between the transactions and sales titles when SetReportListType arrives.
     */
    val reportListTitle = mutableStateOf(localisationService.reportTransactionsTitle)
    /**
     * Starts as Transactions. It decides which use case fetchReports calls and how ApplyFilter and
     * SetReportType treat the range.
     */
    var reportListType = ReportListType.Transactions
    /**
     * The two calendars hold the range crosswise: resetDateRange puts now in startCalendar and the
     * earlier bound in endCalendar. AddFilter fills startCalendar from the event's endOffset and
     * endCalendar from its startOffset. ReportsListRequest and updateFilters read them back in the
     * same crosswise order.
     */
    private val startCalendar = Calendar.getInstance()
    private val endCalendar = Calendar.getInstance()
    /**
     * The query behind every fetch. Blank dates mean no range filter, and both requests then carry
     * blank dates. teamData is only set by TeamFilterReceived.
     */
    private var queryData = ReportQueryData(
        startDate = "",
        endDate = "",
        reportType = ReportType.Daily
    )

    /**
     * The initial and loading states differ only in baseState; the loading one is the default
     * BaseState after loading().
     */
    override fun initialState() = createDefaultState()

    override fun loadingState() =
        createDefaultState().copy(baseState = createDefaultState().baseState.loading())

    /**
     * Appends one header and then one row per item; it never clears, so callers must empty
     * reportRows first, as fetchReports does. An empty report gives just the no-results header.
     */
    fun buildReportRows(report: List<ReportListItem>) {
        if (report.isEmpty()) {
            reportRows.add(
                HeaderItemModel(
                    uiRowType = UIRowType.Header,
                    itemTitle = localisationService.noResultsForFilter
                )
            )
        } else {
            reportRows.add(
                HeaderItemModel(
                    uiRowType = UIRowType.Header,
                    itemTitle = localisationService.reportBreakDownTitle
                )
            )
            val options = listOf(UIRowOption.ShowEndSubtitle, UIRowOption.IsActionable,UIRowOption.ShowSubtitle)
            // getRowType is given each item's index within the whole report. Items of types other
            // than the two handled below still get a row, with an empty title and subtitles.
            report.forEachIndexed { index, item ->
                val itemType = report.getRowType(index, false)
                var subtitle = ""
                var title = ""
                var middleTitle = ""
                if (item is ReportItemDomainModel) {
                    // The item is changed in place: it takes on the current interval.
                    item.reportType = queryData.reportType
                    // Only counts above one use the multiple text, so zero and one both take the
                    // single form. For example, 3 gives the multiple text with {{value}} replaced
                    // by "3".
                    middleTitle = if (item.noOfTransactions > 1) localisationService.reportNumTransactionsMultiple
                        .replaceAllPairs("{{value}}" to item.noOfTransactions.toString())
                    else localisationService.reportNumTransactionsSingle
                        .replaceAllPairs("{{value}}" to item.noOfTransactions.toString())

                    title = DateUtils.formatReportRange(queryData.reportType,
                        item.startDate,
                        item.endDate)
                    subtitle = item.gross.asUIText()

                } else if (item is BreakdownItemDomainModel) {

                    // Missing bounds are filled in from item.date and written back onto the item,
                    // so a later click passes the completed range to ToSaleReportInfo.
                    var startDate = item.startDate
                    if(startDate.isEmpty()){
                        startDate = item.date
                    }
                    item.startDate = startDate
                    var endDate = item.endDate
                    if(endDate.isEmpty()){
                        val date = item.date
                        // The end starts at the last second of the row's day, since hours, minutes
                        // and seconds are set to their maxima (23:59:59 on a Gregorian calendar)
                        // before the interval step.
                        val calendar = Calendar.getInstance()
                        calendar.time = DateUtils.parseDate(date)
                        calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMaximum(Calendar.HOUR_OF_DAY))
                        calendar.set(Calendar.MINUTE, calendar.getActualMaximum(Calendar.MINUTE))
                        calendar.set(Calendar.SECOND, calendar.getActualMaximum(Calendar.SECOND))
                        endDate = when(queryData.reportType){
                            // Daily rows keep an empty end date.
                            ReportType.Daily -> {
                                ""
                            }
                            ReportType.Weekly -> {
                                // The row's date is the first day of its week, which ends six
                                // days later.
                                calendar.add(Calendar.DATE, 6)
                                // A row dated day 4 ends on day 10 at 23:59:59.
                                dateTimeUtils.formatIsoDateOrNow(calendar.time)
                            }
                            ReportType.Month -> {
                                // A row dated day 10 of a 30-day month ends on day 30 at 23:59:59.
                                calendar[Calendar.DATE] = calendar.getActualMaximum(Calendar.DATE)
                                dateTimeUtils.formatIsoDateOrNow(calendar.time)
                            }
                        }
                    }
                    item.endDate = endDate

                    // Unlike transaction rows, only exactly one sale takes the single text, and
                    // zero takes the multiple form.
                    middleTitle = if (item.numberOfSales == 1) localisationService.reportItemSingleSale
                        .replaceAllPairs("{{number}}" to item.numberOfSales.toString())
                    else localisationService.reportItemMultipleSales
                        .replaceAllPairs("{{number}}" to item.numberOfSales.toString())

                        title = DateUtils.formatReportRange(queryData.reportType,
                            item.startDate,
                            item.endDate)

                    subtitle = item.grossSales.asUIText()
                }
                // Each row's click goes back through handleEvent, carrying the item as updated
                // above.
                reportRows.add(
                    StandardItemData(
                        title,
                        itemType,
                        uiRowOptions = options,
                        itemSubtitle = subtitle,
                        subtitleEnd = middleTitle,
                        onClick = {
                            handleEvent(ReportItemClicked(item))
                        }
                    )
                )
            }
        }
    }

    /** The date filter sheet's answer: a cleared range, or the range picked. */
    fun onFilterResult(result: Bundle) {
        // A cleared result goes to ApplyFilter, which removes or resets the range. Otherwise
        // start_date and end_date must both hold Calendars, or the non-null casts throw.
        if (result.getBoolean("IS_CLEARED")) handleEvent(ApplyFilter)
        else handleEvent(AddFilter(result.getSerializable("start_date") as Calendar, result.getSerializable("end_date") as Calendar))
    }

    /** The teams screen's answer, read as the all-activity screen reads it. */
    fun onTeamsFilterResult(result: ActivityResult) {
        val data = result.data
        // Cancelled results and results without an intent are ignored.
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        // The mere presence of IS_CLEARED clears the team filter, whatever its value. Otherwise
        // bundle_id and merchant_name must both be set, because !! throws on null.
        if (data.hasExtra("IS_CLEARED")) handleEvent(ClearTeamFilter)
        else handleEvent(TeamFilterReceived(data.getStringExtra("bundle_id")!!, data.getStringExtra("merchant_name")!!))
    }

    fun createDefaultState(): ReportsListState {
        return ReportsListState(NoAction, NoNavigation, BaseState())
    }

    /**
     * Every call first empties the report rows, then starts the fetch for the current list kind
     * through triggerActionWithLoading.
     */
    fun fetchReports() {
        reportRows.clear()
        when (reportListType) {
            ReportListType.Sales -> {
                triggerActionWithLoading(dispatcher) {
                    // The sales request sends the interval's key as the breakdown interval and
                    // carries no team filter.
                    val param = SaleParam.GetSalesReportParam(
                        merchantId = merchantServices.getMerchantId(),
                        startDate = queryData.startDate,
                        endDate = queryData.endDate,
                        breakDownInterval = queryData.reportType.key
                    )
                    // Both fetches pass the same second handler and differ only in the first.
                    getSalesReportUseCase.invoke(param, DefaultUseCaseConfig) { result ->
                        // On the main thread: the report's list reads these rows while it lays out.
                        withContext(Dispatchers.Main) { result.handleResult(ResultHandler(this@ReportsListViewModel, 0), ResultHandler(this@ReportsListViewModel, 1)) }
                    }
                }
            }
            ReportListType.Transactions -> {
                triggerActionWithLoading(dispatcher) {
                    // Transaction fetches wait half a second before reading the merchant id.
                    delay(500)
                    val merchantId = merchantServices.getMerchantId()
                    // Only the transactions request carries team ids, and they are null when no
                    // team filter is set.
                    val param = ReportsParam.GetReportParam(
                        merchantId = merchantId,
                        startDate = queryData.startDate,
                        endDate = queryData.endDate,
                        teamIds = queryData.teamData?.teamIds
                    )
                    // The interval picks the request variant, and all three wrap the same
                    // parameters.
                    val reportParam = when (queryData.reportType) {
                        ReportType.Daily -> {
                            FetchReportsParam.DailyReport(param)
                        }
                        ReportType.Weekly -> {
                            FetchReportsParam.WeeklyReport(param)
                        }
                        ReportType.Month -> {
                            FetchReportsParam.MonthlyReport(param)
                        }
                    }
                    getTransactionReportUseCase.invoke(reportParam, DefaultUseCaseConfig) { result ->
                        // On the main thread: the report's list reads these rows while it lays out.
                        withContext(Dispatchers.Main) { result.handleResult(ResultHandler(this@ReportsListViewModel, 2), ResultHandler(this@ReportsListViewModel, 1)) }
                    }
                }
            }
        }
    }

    override fun idleState() = createDefaultState().copy(baseState = BaseState(NoError, false, true))

    /**
     * Alias of handleEvent for callers that use the onEvent name.
     */
    fun onEvent(event: Action) = handleEvent(event)

    /**
     * Events that change the query end in updateFilters or fetchReports, so each change refetches.
     * Navigation events emit a fresh default state holding only the target.
     */
    fun handleEvent(event: Action) {
        when (event) {
            is SetReportListType -> {
                // Sales always restarts from the default range for the current interval, dropping
                // any picked range. Transactions keeps the range already in queryData.
                reportListType = event.listType
                when (reportListType) {
                    ReportListType.Sales -> {
                        resetDateRange()
                        reportListTitle.value = localisationService.salesReportTypeTitle
                        analyticsService.trackScreen(SalesReportList)
                        updateFilters()
                    }
                    ReportListType.Transactions -> {
                        reportListTitle.value = localisationService.reportTransactionsTitle
                        analyticsService.trackScreen(ReportList)
                        updateFilters()
                    }
                }
            }

            ReportsListRequest -> {
                // Opens the filter sheet seeded with the current range, passing the calendars
                // crosswise as they are stored.
                val nav = ShowFilter(
                    startOffset = endCalendar,
                    endOffset = startCalendar
                )
                emitClearingState(createDefaultState().copy(action = nav))
            }
            is SetReportType -> {
                // Type changes are dropped while loading and when the same type is picked again.
                // The index must lie within ReportType.entries, or the lookup throws.
                if(currentState.baseState.loading){
                    return
                }
                val type = ReportType.entries[event.typeIndex]
                if (reportType.value == type) {
                    return
                }
                reportType.value = type
                queryData = queryData.copy(reportType = type)
                // Sales derives a new range from the new interval and refreshes the filter row.
                // Transactions keeps its range and filter rows and only refetches.
                when (reportListType) {
                    ReportListType.Sales -> {
                        resetDateRange()
                        updateFilters()
                    }
                    ReportListType.Transactions -> {
                        fetchReports()
                    }
                }
            }
            is AddFilter -> {
                // Only the times are copied, so the event's calendars are not shared with this
                // class.
                startCalendar.time = event.endOffset.time
                endCalendar.time = event.startOffset.time
                queryData =
                    queryData.copy(
                        dateTimeUtils.formatIsoDateOrNow(startCalendar.time),
                        dateTimeUtils.formatIsoDateOrNow(endCalendar.time)
                    )
                updateFilters()
            }
            is ApplyFilter -> {
                // Clears the range, so with no range set there is nothing to do. Sales falls back
                // to its default range rather than none.
                if(queryData.startDate.isBlank()){
                    return
                }
                when(reportListType){
                    ReportListType.Sales -> {
                        resetDateRange()
                    }
                    ReportListType.Transactions -> {
                        // The calendars keep their old values, but updateFilters no longer reads
                        // them once startDate is blank.
                        queryData = queryData.copy(startDate = "", endDate = "")
                    }
                }
                updateFilters()
            }
            is ReportItemClicked -> {
                val reportItem = event.reportItem
                // Breakdown items open the sale detail with the current interval. Transaction
                // items open the transaction detail with the item's dates plus queryData's
                // interval and team filter. Any other item still emits a state, holding
                // NoNavigation.
                val nav = when (reportItem) {
                    is BreakdownItemDomainModel -> {
                        ToSaleReportInfo(reportItem, queryData.reportType)
                    }
                    is ReportItemDomainModel -> {
                        val query = queryData.copy(
                            reportItem.endDate,
                            reportItem.startDate
                        )
                        ToTransactionReportInfo(query)
                    }
                    else -> {
                        NoNavigation
                    }
                }
                emitClearingState(createDefaultState().copy(navigation = nav))
            }
            is SummaryForPeriodClicked -> {
                val nav = ToSaleReportInfo(
                    reportInfo = event.breakdownItemDomainModel,
                    reportType = queryData.reportType
                )
                emitClearingState(createDefaultState().copy(navigation = nav))
            }
            TeamsClicked -> {
                // Non-admins get no navigation and no state change.
                if(teamsService.isAdmin()){
                    emitClearingState(createDefaultState().copy(navigation = ToTeamsFilter))
                }
            }
            ClearTeamFilter -> {
                // The team filter only reaches the transactions request, but the rows are rebuilt
                // and refetched for either kind.
                queryData = queryData.copy(teamData = null)
                updateFilters()
            }
            is TeamFilterReceived -> {
                // Replaces any earlier team filter with a single team and member name.
                queryData = queryData.copy(
                  teamData = ReportQueryData.TeamData(
                      teamIds = listOf(event.inviteId),
                      memberNames = listOf(event.memberName)
                  )
                )
                updateFilters()
            }
        }
    }

    /**
     * Rebuilds the filter summary and then refetches, so every caller triggers a new report fetch.
     */
    private fun updateFilters() {

        // A blank startDate means no range, and the calendars are then not read.
        val showFilter = queryData.startDate.isNotBlank()

        val reportHeader = if (showFilter) {
            // The earlier bound comes first, because endCalendar holds the start of the range.
            DateUtils.formatDateRange(endCalendar,startCalendar)
        } else localisationService.noRangeFilterApplied

        filterRows.clear()
        // The filter row's click sends ReportsListRequest, which opens the filter sheet.
        val list = listOf<UiItem>(
            HeaderItemModel(uiRowType = UIRowType.Header,itemTitle = localisationService.filtersTitle),
            FilterComposableModel(uiRowType = UIRowType.Single, itemTitle = reportHeader, selectTitle = localisationService.selectFilter
                , editTitle = localisationService.editFilter, onClick = {
                    handleEvent(ReportsListRequest)
                }, uiRowOptions = listOf(UIRowOption.ShowImage), isFilterApplied = showFilter)
        )
        filterRows.addAll(list)
        fetchReports()
    }

    /**
     * startCalendar and endCalendar are set to now, and endCalendar is then stepped back.
     * Daily goes back 2 weeks, Weekly 12 weeks and Month 1 year. For example, with
     * now in week 20, Daily puts endCalendar in week 18.
     */
    private fun resetDateRange() {
        // Both calendars start from the same instant, so the range's later bound is the moment of
        // the call.
        startCalendar.time = Date()
        endCalendar.time = startCalendar.time
        when(queryData.reportType){
            ReportType.Daily -> {
                endCalendar.add(Calendar.WEEK_OF_YEAR, -2)
            }
            ReportType.Weekly -> {
                endCalendar.add(Calendar.WEEK_OF_YEAR, -12)
            }
            ReportType.Month -> {
                endCalendar.add(Calendar.YEAR, -1)
            }
        }
        // Only the dates change; the interval and the team filter are kept.
        queryData =
            queryData.copy(
                dateTimeUtils.formatIsoDateOrNow(startCalendar.time),
                dateTimeUtils.formatIsoDateOrNow(endCalendar.time)
            )
    }
}
