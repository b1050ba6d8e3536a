package com.solsavan.lopaymerchant.presentation.ui.reports.tax.viewModel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.error.NoError
import app.report.DateUtils
import app.taxreport.AddTaxInfo
import app.taxreport.DownloadReport
import app.taxreport.LoadState
import app.taxreport.NoMessage
import app.taxreport.TaxReportState
import app.ui.action.BaseScreenState
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UiItem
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
import com.domain.domain.useCase.GetTaxReportUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import androidx.compose.foundation.interaction.f_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@HiltViewModel
class TaxReportViewModel @Inject constructor(
    private val merchantServices: MerchantServices,
    val dateTimeUtils: DateUtils,
    val localisationService: LocalisationService,
    private val getTaxReportUseCase: GetTaxReportUseCase,
    private val downloadReportUseCase: DownloadReportUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<TaxReportState, BaseScreenState>() {


    /**
     * Rows of the report list. rows returns this same list, so changes made through either name
     * are seen through both, and Compose redraws anything that reads it.
     */
    val loadingState = mutableStateListOf<UiItem>()
    val rows get() = loadingState

    /**
     * Set on each AddTaxInfo event to whether the query came without team data. Because it is
     * Compose state, readers redraw when it changes.
     */
    val isTeamDataNull = mutableStateOf(false)

    /**
     * Only AddTaxInfo assigns this. downloadReport reads it, so a download requested before any
     * AddTaxInfo event throws UninitializedPropertyAccessException.
     */
    lateinit var queryData: ReportQueryData

    /**
     * Starts as Transactions and is replaced by each AddTaxInfo event. It picks both the report
     * type that is fetched and the download path.
     */
    private var reportListType = ReportListType.Transactions

    /**
     * loadingState and idleState both start from this value and change only baseState.
     */
    override fun initialState() = TaxReportState(NoMessage, LoadState, BaseState())

    override fun loadingState(): TaxReportState {
        // Each call to initialState() builds a new state, so the loading copy always starts from a
        // fresh default BaseState rather than the current one.
        return initialState().copy(baseState = initialState().baseState.loading())
    }

    override fun idleState(): TaxReportState {
        return initialState().copy(baseState = BaseState(NoError, false, true))
    }


    fun onEvent(event: BaseScreenState) {

        when (event) {

            is DownloadReport -> {
                // Formats are matched by exact title string. A reportType in different case, or
                // one that is not PDF, CSV or Excel, matches no branch and starts no download.
                if (event.reportType == ReportFormats.PDF.title) {
                    downloadReport(ReportFormats.PDF)
                } else if (event.reportType == ReportFormats.CSV.title) {
                    downloadReport(ReportFormats.CSV)
                } else if (event.reportType == ReportFormats.EXCEL.title) {
                    downloadReport(ReportFormats.EXCEL)
                }
            }

            is AddTaxInfo -> {
                // The type and query are stored before the fetch. A later download then uses the
                // same dates, teams and endpoint as the report on screen.
                reportListType = event.type
                queryData = event.queryData
                isTeamDataNull.value = queryData.teamData == null
                triggerActionWithLoading(dispatcher) {
                    // The fetch waits half a second inside the loading action before calling the
                    // use case.
                    delay(500)
                    getTaxReportUseCase(
                        ReportsParam.GetOtherReportParam(
                            merchantId = merchantServices.getMerchantId(), // merchant ID
                            startDate = queryData.startDate,             // start date
                            endDate = queryData.endDate,              // end date
                            type = reportListType,// selected report type
                            teamIds = queryData.teamData?.teamIds
                        ),
                        DispatcherProvider.io
                    ) { result ->
                        // On the main thread: the report's list reads these rows while it lays out.
                        withContext(Dispatchers.Main) {
                            // The result is passed to handleResult with two callbacks on this view
                            // model. They differ only in the number given, 2 and then 1.
                            BaseViewModel.handleResult(this@TaxReportViewModel, result, TaxReportCallback(this@TaxReportViewModel, 2), TaxReportCallback(this@TaxReportViewModel, 1))
                        }
                    }
                }
            }
        }
    }


    fun downloadReport(formats: ReportFormats) {
        triggerActionWithoutLoading(dispatcher) {
            // The row list is passed to setDropdownEnabled with true before the request starts.
            setDropdownEnabled(loadingState, true)
            // Transactions selects the summary tax path, which ends in a slash; any other type
            // selects the sales-summary tax path. The placeholder is then replaced, so merchant ID
            // 42 gives "merchant/42/reports/summary/tax/".
            val downloadType = (
                if (reportListType == ReportListType.Transactions) "merchant/{{merchantId}}/reports/summary/tax/"
                else "merchant/{{merchantId}}/reports/sales-summary/tax"
                ).replaceAllPairs("{{merchantId}}" to merchantServices.getMerchantId())

            // The format title is lowercased with Locale.ROOT, so the value does not change with
            // the device language. Team IDs are null when the query has no team data.
            downloadReportUseCase.invoke(
                ReportsParam.DownloadReportParam(
                    startDate = queryData.startDate,
                    endDate = queryData.endDate, format = formats.title.lowercase(
                        Locale.ROOT
                    ),
                    teamIds = queryData.teamData?.teamIds,
                    url = downloadType
                ),
                DispatcherProvider.io,
                // The downloaded file goes to the screen (HandleDownloadedFile), which shares it.
                f_2(27, this, formats)
            )
        }
    }
}
