/*
 * Loads refund report rows for a date range and optional team filter, and downloads the same
 * report as a file. handleEvent is the entry point: AddInfo stores the list type and query data
 * and then fetches rows, DownloadReport turns a format title into a downloadReport call, and
 * RefundClicked emits a navigation state. queryData is lateinit, so an AddInfo event must come
 * before any download, or reading it throws. Fetch and download results go to
 * RefundReportCallback, and what it returns is cast to RefundReportState.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.refund.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.enums.ReportListType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setDropdownEnabled
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.ReportsParam
import com.domain.domain.model.reports.ReportQueryData
import com.domain.domain.useCase.DownloadReportUseCase
import com.domain.domain.useCase.GetRefundReportUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.report.DateUtils
import app.error.NoError
import app.event.Action
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.reports.refund.AddInfo
import app.reports.refund.CoreExtensions
import app.reports.refund.DefaultExtensions
import app.reports.refund.DownloadReport
import app.reports.refund.NavigateToRefundInfo
import app.reports.refund.RefundClicked
import app.reports.refund.RefundReportState
import app.reports.refund.HandleDownloadedFile
import com.solsavan.core.base.UiItem
import java.io.File
import javax.inject.Inject

@HiltViewModel
class RefundReportViewModel @Inject constructor(
    private val merchantServices: MerchantServices,
    val dateTimeUtils: DateUtils,
    val localisationService: LocalisationService,
    private val downloadReportUseCase: DownloadReportUseCase,
    private val getRefundReportUseCase: GetRefundReportUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<RefundReportState,Action>() {

    /**
     * Builds a fresh state every time it is called, with the default action, the core navigation
     * and an empty BaseState; loadingState and idleState both start from it.
     */
    override fun initialState(): RefundReportState {
        return RefundReportState(
            action = DefaultExtensions.instance,
            navigation = CoreExtensions.instance,
            baseState = BaseState()
        )
    }

    override fun loadingState(): RefundReportState {
        // Calls initialState twice, so the base state that is switched to loading belongs to a
        // separate, equally fresh instance.
        return initialState().copy(baseState = initialState().baseState.loading())
    }

    override fun idleState(): RefundReportState {
        return initialState().copy(baseState = BaseState(NoError, false, true))
    }

    /**
     * A snapshot list, so Compose sees its changes as they happen; rows returns this same list and
     * not a copy.
     */
    val stateHolder = SnapshotStateList<UiItem>()
    val rows get() = stateHolder
    /**
     * Set only by AddInfo, and read by both the row fetch and downloadReport.
     */
    lateinit var queryData:ReportQueryData
    /**
     * Observable flag, set on each AddInfo to whether the query carries no team data.
     */
    var teamDataMissing by mutableStateOf(false)
    /**
     * Stays Transactions until an AddInfo event sets it; it picks both the fetch type and the
     * download path.
     */
    private var reportListType = ReportListType.Transactions

    /**
     * Any other list type than Transactions downloads from sales-refunds-summary. The
     * {{merchantId}} placeholder becomes the current merchant id, and the format's title is
     * lowercased before it is sent.
     */
    fun downloadReport(format:ReportFormats){
        triggerActionWithoutLoading(dispatcher = dispatcher, action = {
            stateHolder.setDropdownEnabled(true)
            val url = if(reportListType==ReportListType.Transactions){
                "merchant/{{merchantId}}/reports/refunds-summary"
            }else{
                "merchant/{{merchantId}}/reports/sales-refunds-summary"
            }
            val param = ReportsParam.DownloadReportParam(
                startDate = queryData.startDate,
                endDate = queryData.endDate,
                format = format.title.lowercase(),
                teamIds = queryData.teamData?.teamIds,
                url = url.replaceAllPairs("{{merchantId}}" to merchantServices.merchantId)
            )
            downloadReportUseCase(param, DispatcherProvider.io) { result ->
                result.handleResult({
                    // Runs only on the success path, before the downloaded file is handed to the
                    // state.
                    stateHolder.setDropdownEnabled(false)
                    // Casts the result data to File; the screen gets the format together with the
                    // file through HandleDownloadedFile.
                    currentState.copy(action = HandleDownloadedFile(format, it.data as File))
                }, { RefundReportCallback(this, 1)(it) as RefundReportState })
            }
        })
    }

    fun handleEvent(event: Action) {
        when(event){
            is AddInfo -> {
                // The type and query are stored before the coroutine starts, because the request
                // parameters read them from these fields.
                reportListType = event.type
                queryData = event.queryData
                teamDataMissing = queryData.teamData == null
                // Shows loading, waits 500 ms, then asks for the rows with the stored dates, teams
                // and type.
                triggerActionWithLoading(dispatcher = dispatcher, action = {
                    delay(500)
                    val param = ReportsParam.GetOtherReportParam(
                        merchantId = merchantServices.merchantId,
                        startDate = queryData.startDate,
                        endDate = queryData.endDate,
                        teamIds = queryData.teamData?.teamIds,
                        type = reportListType
                    )
                    getRefundReportUseCase(param, DispatcherProvider.io) { result ->
                        // On the main thread: the report's list reads these rows while it lays out.
                        withContext(Dispatchers.Main) {
                            // Success and failure both go through RefundReportCallback, with 2 for
                            // success and 1 for failure.
                            result.handleResult(
                                { RefundReportCallback(this@RefundReportViewModel, 2)(it) as RefundReportState },
                                { RefundReportCallback(this@RefundReportViewModel, 1)(it) as RefundReportState }
                            )
                        }
                    }
                })
            }
            is DownloadReport -> {
                // Compares the event's string with each format's title; a string that matches none
                // of the three starts no download.
                when(event.reportType){
                    ReportFormats.PDF.title -> {
                       downloadReport(ReportFormats.PDF)
                    }
                    ReportFormats.CSV.title -> {
                        downloadReport(ReportFormats.CSV)
                    }
                    ReportFormats.EXCEL.title ->{
                        downloadReport(ReportFormats.EXCEL)
                    }
                }
            }
            is RefundClicked -> {
                val data = currentState
                // Keeps the loaded report, replaces the navigation target with the clicked refund's
                // id and clears a handled download, so coming back does not hand the file on again.
                val newNav = data.copy(navigation = NavigateToRefundInfo(event.refund.id), action = initialState().action)
                emitState(newNav)
            }
        }
    }
}
