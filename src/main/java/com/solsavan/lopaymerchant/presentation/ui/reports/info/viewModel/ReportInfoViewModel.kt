package com.solsavan.lopaymerchant.presentation.ui.reports.info.viewModel

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.enums.ReportListType
import com.solsavan.core.enums.ReportType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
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
import datetime.DateTimeUtils
import app.error.NoError
import app.event.Action
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import app.report.actions.DismissAction
import reportinfo.DownloadReport
import app.report.actions.ExportAction
import reportinfo.NavigateToFeeReport
import reportinfo.NavigateToRefundReportListType
import reportinfo.NavigateToReportInfoListType
import reportinfo.NavigateToTaxReportListType
import reportinfo.NavigateToTeamsReport
import reportinfo.NavigateToTenderReport
import app.report.actions.NoCardItemAction
import app.report.actions.NoNavigationCard
import reportinfo.ParseBundle
import reportinfo.RefreshReportQueryData
import reportinfo.RefreshSales
import app.report.actions.ReportInfoState
import app.report.actions.ReportItemClickedAction
import app.report.actions.SelectAction
import reportinfo.ShowTenders

/**
 * Takes in a bundle analyze it then deducts it to retrieve the  data type it matches whoch
 * is a report with a specific term. get the report info using that.
 */

@HiltViewModel
class ReportInfoViewModel @Inject constructor(
    private val dateTimeUtils: DateTimeUtils,
    private val merchantServices: MerchantServices,
    private val localisationService: LocalisationService,
    private val downloadReportUseCase: DownloadReportUseCase,
    private val getSalesReportUseCase: GetSalesReportUseCase,
    private val getReportSummaryUseCase: GetReportSummaryUseCase,
    private val getTransactionReportUseCase: GetTransactionReportUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<ReportInfoState, Action>() {

    override fun initialState(): ReportInfoState = ReportInfoState(NoCardItemAction, NoNavigationCard, BaseState())
    /**
     * The loading state is built from initialState, so it also clears any pending action and
     * navigation.
     */
    override fun loadingState(): ReportInfoState = initialState().copy(baseState = initialState().baseState.loading())
    override fun idleState() = initialState().copy(baseState = BaseState(NoError, false, true))

    private lateinit var queryData: ReportQueryData
    private var summary: ReportSummaryDomainModel.Summary? = null

    private val loadingStateList: SnapshotStateList<String> = SnapshotStateList()
    val teamDataAbsent = mutableStateOf(false)


    private fun downloadReport(reportExtension: ReportFormats) {
        triggerActionWithoutLoading(dispatcher) {
            // The flag is set while the download runs and is reset only in the use case callback.
            loadingStateList.setDropdownEnabled(true)
            // The merchant id is put into the path placeholder. For id 42 this gives
            // "merchant/42/reports/transaction-summary".
            val url = "merchant/{{merchantId}}/reports/transaction-summary".replaceAllPairs("{{merchantId}}" to merchantServices.getMerchantId())
            val downloadReportParam = ReportsParam.DownloadReportParam(
                dates = queryData.startDate,
                endDate = queryData.endDate,
                format = reportExtension.title.lowercase(),
                reportType = queryData.reportType.key,
                teams = queryData.teamData?.teamIds,
                url = url
            )
            downloadReportUseCase.invoke(downloadReportParam, DispatcherProvider) {
                loadingStateList.setDropdownEnabled(false)
            }
        }
    }

    fun setNavigationTarget(navigation: PaymentCardUtils?) {
        // This copies from initialState, so the card item and base state go back to their initial
        // values on every navigation, not just the action.
        emitClearingState(initialState().copy(action = navigation))
    }

    fun onEvent(event: Action) = when (event) {
        is DownloadReport -> {
            when (event.reportType) {
                // The event carries the format title as a string. A string that matches no known
                // format is ignored.
                ReportFormats.PDF.title -> downloadReport(ReportFormats.PDF)
                ReportFormats.CSV.title -> downloadReport(ReportFormats.CSV)
                ReportFormats.EXCEL.title -> downloadReport(ReportFormats.EXCEL)
                else -> Unit
            }
        }

        // These navigation events all pass the current queryData on to the next screen.
        RefreshReportQueryData -> {
            setNavigationTarget(
                NavigateToTaxReportListType(
                    reportType = queryData,
                    listType = ReportListType.Transactions
                ))
        }

        ShowTenders -> {
            setNavigationTarget(
                NavigateToTenderReport(
                    reportType = queryData
                ))
        }

        DismissAction -> {
            setNavigationTarget(
                NavigateToRefundReportListType(
                    reportType = queryData,
                    listType = ReportListType.Transactions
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
            val teamData = queryData.teamData
            val reportItemDomainModel = event.reportItemDomainModel
            val nextReportType = reportItemDomainModel.reportType
            val dailyStartDate = reportItemDomainModel.startDate
            val dailyEndDate = reportItemDomainModel.endDate
            // The drill-down keeps the current team filter but takes its dates and report type
            // from the clicked item.
            val reportQueryData = ReportQueryData(
                endDate = dailyEndDate, startDate = dailyStartDate, reportType = nextReportType, teamData = teamData
            )
            setNavigationTarget(
                NavigateToReportInfoListType(
                    queryData = reportQueryData
                )
            )
        }

        RefreshSales -> fetchShopReports()
        is ParseBundle -> parseBundle(event)
    }


    private fun parseBundle(event: ParseBundle) {
        val bundle = event.bundle
        val bundleKey = "selected_report"
        val shopReport =
            if (bundleKey in bundle.keySet()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(bundleKey, ReportQueryData::class.java)
                } else {
                    // Before Android 13 the untyped getParcelable is used, and the safe cast turns
                    // a value of any other type into null, the same result as a missing key.
                    bundle.getParcelable<Parcelable>(bundleKey).takeIf { it is ReportQueryData } as? ReportQueryData
                }
            } else {
                null
            }

        // If no ReportQueryData arrives, queryData stays uninitialised and nothing is loaded.
        // Every event except ParseBundle reads the lateinit queryData, so it throws if handled
        // before a successful ParseBundle.
        shopReport?.let { shopReportModel ->
            with(shopReportModel) {
                // daily reports are queried without an end date
                queryData = copy(endDate = if (reportType != ReportType.Daily) endDate else "")
            }
            // This flag is true when the query has no team filter. It is set before loading
            // starts, so the UI knows at once.
            teamDataAbsent.value = queryData.teamData == null
            // The summary is loaded first. The breakdown is only requested from the summary
            // callback, so it never starts without a summary response.
            getSummary()
        }
    }


    private fun getSummary() {
        triggerActionWithLoading(dispatcher) {
            delay(500)
            val summaryParam = ReportsParam.GetReportParam(
                merchantServices.getMerchantId(),
                queryData.startDate,
                queryData.endDate,
                queryData.reportType.key,
                teamIds = queryData.teamData?.teamIds
            )
            getReportSummaryUseCase.invoke(summaryParam, DispatcherProvider) { value ->
                summary = value.summary
                fetchReportBreakdown()
            }
        }
    }


    private fun fetchShopReports() {

        triggerActionWithoutLoading(dispatcher) {
            // This "ShopReports" key must match the one cleared in the callback, or the item stays
            // marked as loading.
            loadingStateList.setItemEnabled("ShopReports", true)
            getSalesReportUseCase.invoke(
                with(queryData) {
                    SaleParam.GetSalesReportParam(
                        merchantId = merchantServices.getMerchantId(),
                        reportType = reportType.key, teamId = teamData?.teamIds, startDate = startDate, endDate = endDate
                    )
                },
                DispatcherProvider
            ) {
                loadingStateList.setItemEnabled("ShopReports", false)
            }
        }
    }


    private fun fetchReportBreakdown() {
        triggerActionWithoutLoading(dispatcher) {
            val newQueryData = ReportsParam.GetReportParam(
                merchantId = merchantServices.getMerchantId(),
                teamIds = queryData.teamData?.teamIds,
                startDate = queryData.startDate,
                endDate = queryData.endDate)
            // A monthly report is broken down by week. Every other report type is broken down by
            // day.
            val (reportType, fetchParam) = if (queryData.reportType == ReportType.Month) {
                (ReportType.Weekly to FetchReportsParam.WeeklyReport(newQueryData))
            } else {
                (ReportType.Daily to FetchReportsParam.DailyReport(newQueryData))
            }

            delay(500)
            getTransactionReportUseCase.invoke(fetchParam, DispatcherProvider) { }
        }
    }
}
