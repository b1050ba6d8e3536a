/*
 * Backs a report detail screen: a ParseBundle event reads the selected ReportQueryData from the
 * screen's bundle, stores it in queryData and requests the report summary. onEvent then routes
 * user actions to report downloads, sales refreshes or navigation targets. Most of these read
 * queryData, so ParseBundle must succeed before any other event is sent. Summary and breakdown
 * results are handed to handleResult on the main thread, which turns them into ReportInfoState
 * values. The navigation and download paths also change loadingState.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.info.viewModel

import androidx.compose.foundation.interaction.f_2
import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.enums.ReportListType
import com.solsavan.core.enums.ReportType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.profile.viewModel.SwitchedFunction1
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setDropdownEnabled
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.FetchReportsParam
import com.domain.data.params.ReportsParam
import com.domain.data.params.SaleParam
import com.domain.domain.model.reports.ReportQueryData
import com.domain.domain.model.reports.ReportSummaryDomainModel
import com.domain.domain.useCase.DownloadReportUseCase
import com.domain.domain.useCase.GetReportSummaryUseCase
import com.domain.domain.useCase.GetSalesReportUseCase
import com.domain.domain.useCase.GetTransactionReportUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.report.DateUtils as DateTimeUtils
import app.error.NoError
import app.event.Action
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.report.actions.DismissAction
import app.report.actions.DownloadReport
import app.report.actions.ExportAction
import app.report.actions.ToFeeReport as NavigateToFeeReport
import app.report.actions.NavigateToRefundReport
import app.report.actions.NavigateToReportInfo
import app.report.actions.NavigateToTaxReport
import app.report.actions.ToTeamsReport as NavigateToTeamsReport
import app.report.actions.ToTenderReport as NavigateToTenderReport
import app.report.actions.NoCardItemAction.INSTANCE as NoCardItemAction
import app.report.actions.NoNavigationCard.INSTANCE as NoNavigationCard
import app.report.actions.ParseBundle
import app.report.actions.RefreshReportQueryData
import app.report.actions.RefreshSales
import app.report.actions.ReportInfoState
import app.report.actions.ReportItemClicked as ReportItemClickedAction
import app.report.actions.SelectAction
import app.report.actions.ShowTenders
import com.domain.domain.model.reports.ReportSummaryDomainModel.Summary

/**
 * Takes in a bundle analyze it then deducts it to retrieve the  data type it matches whoch
 * is a report with a specific term. get the report info using that.
 */

@HiltViewModel
class ReportInfoViewModel @Inject constructor(
    val dateTimeUtils: DateTimeUtils,
    private val merchantServices: MerchantServices,
    val localisationService: LocalisationService,
    private val downloadReportUseCase: DownloadReportUseCase,
    private val getSalesReportUseCase: GetSalesReportUseCase,
    private val getReportSummaryUseCase: GetReportSummaryUseCase,
    private val getTransactionReportUseCase: GetTransactionReportUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<ReportInfoState, Action>() {

    override fun initialState(): ReportInfoState = ReportInfoState(NoCardItemAction, NoNavigationCard, BaseState())
    /**
     * Calls initialState() twice, so each call builds a fresh default state and only swaps in a
     * loading copy of its base state.
     */
    override fun loadingState(): ReportInfoState = initialState().copy(baseState = initialState().baseState.loading())
    override fun idleState() = initialState().copy(baseState = BaseState(NoError, false, true))

    /**
     * Assigned only in parseBundle. Reading it before a bundle with a ReportQueryData has been
     * parsed throws UninitializedPropertyAccessException.
     */
    lateinit var queryData: ReportQueryData
    lateinit var summary: Summary

    /**
     * A Compose snapshot list, so composables that read it recompose when setDropdownEnabled or
     * setItemEnabled change its items.
     */
    val loadingState: SnapshotStateList<UiItem> = SnapshotStateList()
    val _reportBreakdownList get() = loadingState
    val mLoc get() = localisationService
    /**
     * Set to true when the parsed query carries no team data. It is recomputed on every successful
     * parse.
     */
    val teamDataAbsent = mutableStateOf(false)


    /**
     * Builds the export request from the current queryData. The format is the enum's title in
     * lower case, the interval is the report type's key, and teamIds stays null when no team is
     * selected.
     */
    private fun downloadReport(reportExtension: ReportFormats) {
        triggerActionWithoutLoading(dispatcher) {
            loadingState.setDropdownEnabled(true)
            // The {{merchantId}} placeholder in the path template is filled with the merchant id
            // from merchantServices.
            val url = "merchant/{{merchantId}}/reports/transaction-summary".replaceAllPairs("{{merchantId}}" to merchantServices.getMerchantId())
            val downloadReportParam = ReportsParam.DownloadReportParam(
                startDate = queryData.startDate,
                endDate = queryData.endDate,
                format = reportExtension.title.lowercase(),
                interval = queryData.reportType.key,
                teamIds = queryData.teamData?.teamIds,
                url = url
            )
            // The downloaded file goes to the screen (HandleDownloadedFile), which shares it.
            downloadReportUseCase.invoke(downloadReportParam, DispatcherProvider, f_2(21, this@ReportInfoViewModel, reportExtension))
        }
    }

    fun setNavigationTarget(navigation: PaymentCardUtils) {
        // This copies from initialState, so the card item and base state go back to their initial
        // values on every navigation, not just the navigation.
        emitClearingState(initialState().copy(navigation = navigation))
    }

    /**
     * Written as a when expression. Events that match no branch fall to else and are ignored.
     */
    fun onEvent(event: Action) = when (event) {
        is DownloadReport -> {
            // Matches the incoming string against each format's title exactly. A string that
            // equals none of them, for example one that differs only in case, downloads nothing.
            when (event.reportType) {
                ReportFormats.PDF.title -> downloadReport(ReportFormats.PDF)
                ReportFormats.CSV.title -> downloadReport(ReportFormats.CSV)
                ReportFormats.EXCEL.title -> downloadReport(ReportFormats.EXCEL)
                else -> Unit
            }
        }

        // This branch and the next four pass the current queryData unchanged into a navigation
        // target. Each one therefore needs a parsed bundle first.
        RefreshReportQueryData -> {
            setNavigationTarget(
                NavigateToTaxReport(
                    queryData = queryData,
                    type = ReportListType.Transactions
                ))
        }

        ShowTenders -> {
            setNavigationTarget(
                NavigateToTenderReport(
                    queryData = queryData
                ))
        }

        DismissAction -> {
            setNavigationTarget(
                NavigateToRefundReport(
                    queryData = queryData,
                    type = ReportListType.Transactions
                ))
        }

        SelectAction -> {
            setNavigationTarget(
                NavigateToFeeReport(
                    queryData
                ))
        }

        ExportAction -> {
            setNavigationTarget(
                NavigateToTeamsReport(
                    queryData
                ))
        }

        is ReportItemClickedAction -> {
            // Builds a drill-down query from the clicked row. The row supplies the dates and
            // report type, and the current team filter is kept. For example, clicking one row of a
            // monthly breakdown opens a new report info screen limited to that row's period, with
            // the same teams.
            val teamData = queryData.teamData
            val reportItemDomainModel = event.reportItemDomainModel
            val nextReportType = reportItemDomainModel.reportType
            val dailyStartDate = reportItemDomainModel.startDate
            val dailyEndDate = reportItemDomainModel.endDate
            val reportQueryData = ReportQueryData(
                endDate = dailyEndDate, startDate = dailyStartDate, reportType = nextReportType, teamData = teamData
            )
            setNavigationTarget(
                NavigateToReportInfo(
                    queryData = reportQueryData
                )
            )
        }

        // Reloads sales for the current queryData without the loading state.
        RefreshSales -> fetchShopReports()
        is ParseBundle -> parseBundle(event)
        else -> Unit
    }


    private fun parseBundle(event: ParseBundle) {
        val bundle = event.bundle
        // The bundle key under which the selected report query is expected.
        val bundleKey = "selected_report"
        val shopReport =
            if (bundleKey in bundle.keySet()) {
                // From API 33 on, the typed getParcelable overload is used. Older versions use the
                // untyped call and keep the value only if it is a ReportQueryData.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(bundleKey, ReportQueryData::class.java)
                } else {
                    bundle.getParcelable<Parcelable>(bundleKey).takeIf { it is ReportQueryData } as? ReportQueryData
                }
            } else {
                // A missing key gives null, so nothing below runs and queryData keeps its previous
                // value, or stays unset.
                null
            }

        // Runs only when a ReportQueryData was found. Only Daily reports have their end date
        // replaced; every other type keeps the end date it came with.
        shopReport?.let { shopReportModel ->
            with(shopReportModel) {
                // daily reports are queried without an end date
                queryData = copy(endDate = if (reportType != ReportType.Daily) endDate else "")
            }
            // Read after queryData has been reassigned, so the flag describes the query just
            // parsed.
            teamDataAbsent.value = queryData.teamData == null
            getSummary()
        }
    }


    /**
     * Uses the loading variant, unlike the other fetches. The request carries merchant id, start
     * date, end date and type key positionally, plus any team ids.
     */
    private fun getSummary() {
        triggerActionWithLoading(dispatcher) {
            // Adds a fixed 500 ms wait before the summary request is built and sent.
            delay(500)
            val summaryParam = ReportsParam.GetReportParam(
                merchantServices.getMerchantId(),
                queryData.startDate,
                queryData.endDate,
                queryData.reportType.key,
                teamIds = queryData.teamData?.teamIds
            )
            getReportSummaryUseCase.invoke(summaryParam, DispatcherProvider) { value ->
                // On the main thread: the report's list reads these rows while it lays out.
                withContext(Dispatchers.Main) {
                    // handleResult receives two lambdas. Each builds a ReportInfoState through
                    // ReportInfoCallback with a different index: 0 for the first and 3 for the
                    // second.
                    value.handleResult({ ReportInfoCallback(this@ReportInfoViewModel, 0)(it) as ReportInfoState }, { ReportInfoCallback(this@ReportInfoViewModel, 3)(it) as ReportInfoState })
                }
            }
        }
    }


    private fun fetchShopReports() {

        triggerActionWithoutLoading(dispatcher) {
            // Marks the ShopReports item in loadingState as enabled before the sales request
            // starts.
            loadingState.setItemEnabled("ShopReports", true)
            getSalesReportUseCase.invoke(
                with(queryData) {
                    SaleParam.GetSalesReportParam(
                        merchantId = merchantServices.getMerchantId(),
                        breakDownInterval = reportType.key, teamIds = teamData?.teamIds, startDate = startDate, endDate = endDate
                    )
                },
                DispatcherProvider,
                ReportInfoCollector(this)
            )
        }
    }


    /**
     * Picks the breakdown granularity from the stored query. The request parameters themselves
     * carry no type key; the type is expressed by which FetchReportsParam subclass wraps them.
     */
    fun fetchReportBreakdown() {
        triggerActionWithoutLoading(dispatcher) {
            val newQueryData = ReportsParam.GetReportParam(
                merchantId = merchantServices.getMerchantId(),
                teamIds = queryData.teamData?.teamIds,
                startDate = queryData.startDate,
                endDate = queryData.endDate)
            // A Month query is broken down by week; every other type, including Weekly and Daily,
            // is broken down by day. For example, a Month query gives (Weekly, WeeklyReport).
            val (reportType, fetchParam) = if (queryData.reportType == ReportType.Month) {
                (ReportType.Weekly to FetchReportsParam.WeeklyReport(newQueryData))
            } else {
                (ReportType.Daily to FetchReportsParam.DailyReport(newQueryData))
            }

            // The same fixed half-second wait as getSummary, placed after the parameters are
            // built.
            delay(500)
            getTransactionReportUseCase.invoke(fetchParam, DispatcherProvider) { value ->
                // On the main thread: the report's list reads these rows while it lays out.
                withContext(Dispatchers.Main) {
                    // The breakdown type chosen above is passed to the first handler, so it knows
                    // whether the rows it receives are weekly or daily. The second lambda uses
                    // ReportInfoCallback with index 2.
                    value.handleResult({ SwitchedFunction1(9, this@ReportInfoViewModel, reportType)(it) as ReportInfoState }, { ReportInfoCallback(this@ReportInfoViewModel, 2)(it) as ReportInfoState })
                }
            }

        }
    }
}
