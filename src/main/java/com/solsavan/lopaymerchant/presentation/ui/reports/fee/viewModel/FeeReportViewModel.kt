/*
 * Drives the fee report screen and its file exports on top of BaseViewModel's FeeReportState
 * handling. An AddReportInfo event stores the query, flags missing team data, waits briefly, then
 * fetches the merchant's fee report and hands the result to BaseViewModel.handleResult on the main
 * thread. A DownloadReport event reuses that stored query to request a PDF, CSV or Excel export
 * and, on success, puts a HandleDownloadedFile action into the state. Both flows read queryData,
 * so an AddReportInfo must arrive before any download.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.fee.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.error.NoError
import app.event.Action
import app.report.DateUtils
import app.reports.AddReportInfo
import app.reports.DownloadReport
import feereport.FeeReportNavigation
import feereport.NoDownloadEffect
import app.reports.FeeReportState
import app.reports.HandleDownloadedFile
import com.solsavan.core.base.UiItem
import java.io.File
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setDropdownEnabled
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.ReportsParam
import com.domain.domain.model.reports.FeeReportDomainModel
import com.domain.domain.model.reports.ReportQueryData
import com.domain.domain.useCase.DownloadReportUseCase
import com.domain.domain.useCase.GetFeeReportUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Hilt supplies every dependency; the injected dispatcher is the one both triggerAction calls run
 * on.
 */
@HiltViewModel
class FeeReportViewModel @Inject constructor(
    val dateTimeUtils: DateUtils,
    private val merchantServices: MerchantServices,
    val localisationService: LocalisationService,
    private val getFeeReportUseCase: GetFeeReportUseCase,
    private val downloadReportUseCase: DownloadReportUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<FeeReportState, Action>() {

    override fun initialState() = initialFeeReportState()

    /**
     * Distinct from the loadingState list property below, since Kotlin keeps functions and
     * properties in separate namespaces.
     */
    override fun loadingState() = initialFeeReportState().copy(
        baseState = initialFeeReportState().baseState.loading()
    )

    override fun idleState() = initialFeeReportState().copy(
        baseState = BaseState(NoError, false, true)
    )

    // Query of the report shown on this screen
    lateinit var queryData: ReportQueryData
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, as with
     * queryData.
     */
    lateinit var feeReport: FeeReportDomainModel

    /**
     * A snapshot list, so Compose recomposes whatever reads it when items change.
     */
    val loadingState = SnapshotStateList<UiItem>()
    /**
     * Returns the same list instance as loadingState, not a copy.
     */
    val rows get() = loadingState

    /**
     * Compose state, recomputed on each AddReportInfo.
     */
    var teamDataMissing by mutableStateOf(false)


    fun handleEvent(event: Action) {
        when (event) {
            is DownloadReport -> {
                // A string is matched against each format's title; a value matching none of them
                // does nothing.
                when (event.reportType) {
                    ReportFormats.PDF.title -> {
                        downloadReport(ReportFormats.PDF)
                    }
                    ReportFormats.CSV.title -> {
                        downloadReport(ReportFormats.CSV)
                    }
                    ReportFormats.EXCEL.title -> {
                        downloadReport(ReportFormats.EXCEL)
                    }
                }
            }
            is AddReportInfo -> {
                queryData = event.queryData
                // True when the query has no team data, in which case teamIds is sent as null in
                // both requests.
                teamDataMissing = event.queryData.teamData == null


                triggerActionWithLoading(dispatcher) {

                    // Short pause before requesting the report
                    delay(500)


                    // Read after the delay, so if another AddReportInfo replaced queryData during
                    // those 500 ms, the newer query is what gets requested.
                    val teamData = queryData.teamData

                    val params = ReportsParam.GetReportParam(
                        merchantId = merchantServices.getMerchantId(),
                        startDate = queryData.startDate,
                        endDate = queryData.endDate,
                        interval = queryData.reportType.key,
                        teamIds = teamData?.teamIds
                    )
                    // On success FeeReportLambda 2 stores the report and builds the rows; on failure
                    // feeReport keeps its previous value, or stays uninitialized.
                    getFeeReportUseCase.invoke(params, DispatcherProvider) { result ->
                        // On the main thread: the report's list reads these rows while it lays out.
                        withContext(Dispatchers.Main) {
                            BaseViewModel.handleResult(this@FeeReportViewModel, result, FeeReportLambda(this@FeeReportViewModel, 2), FeeReportLambda(this@FeeReportViewModel, 1))
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun initialFeeReportState() = FeeReportState(
            NoDownloadEffect,
            FeeReportNavigation.NoNavigation,
            BaseState()
        )
    }

    private fun downloadReport(reportType: ReportFormats) {
        triggerActionWithoutLoading(dispatcher) {
            // The success branch sets this back to false once the file arrives.
            loadingState.setDropdownEnabled(true)

            // The format is the lowercased form of the same title the event matched, and the path
            // carries the merchant id in place of the {{merchantId}} placeholder.
            val params = ReportsParam.DownloadReportParam(
                startDate = queryData.startDate,
                endDate = queryData.endDate,
                format = reportType.title.lowercase(),
                interval = queryData.reportType.key,
                teamIds = queryData.teamData?.teamIds,
                url = "merchant/{{merchantId}}/reports/transaction-summary/fees".replaceAllPairs(
                    "{{merchantId}}" to merchantServices.getMerchantId()
                )
            )
            // Each branch yields a FeeReportState that becomes the new state.
            downloadReportUseCase.invoke(params, DispatcherProvider) { result ->
                result.handleResult({
                    loadingState.setDropdownEnabled(false)
                    // The payload is cast to File, so any other data type throws
                    // ClassCastException here.
                    currentState.copy(action = HandleDownloadedFile(reportType, it.data as File))
                }, { FeeReportLambda(this, 1)(it) as FeeReportState })
            }
        }
    }
}
