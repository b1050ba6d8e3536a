/*
 * Drives a product stock breakdown report screen by turning UI actions into report requests and
 * emitted screen states. onEvent dispatches each Action, and filter actions first update the
 * shared reportType, calendars and reportParam before fetchReport runs the breakdown use case with
 * loading. Downloads build their request from the same reportParam, so they reflect whichever
 * filters were applied last. Every emitted state is a fresh copy from createInitialState with one
 * field changed.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.viewModel

import androidx.compose.foundation.interaction.f_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultUseCaseConfig
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.enums.ReportType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setDropdownEnabled
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.ProductSelectionState
import com.domain.data.dto.reports.StockBreakdownSummaryModel
import com.domain.data.local.LocalisationService
import com.domain.data.params.POSParams
import com.domain.data.params.ReportsParam
import com.domain.domain.useCase.DownloadReportUseCase
import com.domain.domain.useCase.GetProductUseCase
import com.domain.domain.useCase.StockReportBreakdownUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import app.accounttype.AccountTypeChoice
import app.accounttype.AccountTypeDefault.instance as AccountTypeDefault
import app.accounttype.AccountTypeToggle
import app.accounttype.DownloadReport
import app.accounttype.FetchReport
import app.accounttype.PeriodFilterClicked
import app.accounttype.ProductBreakdownState
import app.accounttype.ShowFilter
import app.accounttype.UpdateFilter

import app.error.NoError

import app.event.Action

import app.report.DateUtils

import java.util.Calendar
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hilt supplies every constructor argument, and the base class is typed to ProductBreakdownState
 * for state and Action for events.
 */
@HiltViewModel
class ProductBreakdownViewModel @Inject constructor(
    val posHelper: ProductSelectionState,
    val dateTimeUtils: DateUtils,
    private val merchantServices: MerchantServices,
    private val getProductUseCase: GetProductUseCase,
    val localisationService: LocalisationService,
    private val downloadReportUseCase: DownloadReportUseCase,
    private val stockReportBreakdownUseCase: StockReportBreakdownUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<ProductBreakdownState, Action>() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var report: StockBreakdownSummaryModel
    /**
     * A Compose snapshot list, so changes to it recompose any UI that reads it.
     */
    val loadingState = SnapshotStateList<Any>()
    /**
     * This is the same list object as loadingState, not a copy.
     */
    val rows get() = loadingState
    /**
     * This is recomputed on every read, keeping only the UiItem entries of rows.
     */
    val breakdownItems get() = rows.filterIsInstance<com.solsavan.core.base.UiItem>()
    /**
     * Both calendars start at creation time and are mutated in place, so any holder of these
     * references sees later changes.
     */
    val startCalendar = Calendar.getInstance()
    val endCalendar = Calendar.getInstance()
    /**
     * Daily is the default until a PeriodFilterClicked event, and its key is copied into
     * reportParam.interval.
     */
    var reportType = ReportType.Daily
    /**
     * It starts with only the merchant id, and each event copies it with some fields changed, so
     * earlier productId and dates carry over.
     */
    var reportParam = ReportsParam.GetReportParam(merchantId = merchantServices.merchantId)
    val products = mutableListOf<Any>()

    override fun initialState() = createInitialState()

    /**
     * It starts from a fresh initial state, so action and navigation fall back to their defaults
     * while loading.
     */
    override fun loadingState() = createInitialState().copy(
        baseState = createInitialState().baseState.loading()
    )

    override fun idleState() = createInitialState().copy(
        baseState = BaseState(error = NoError, loading = false, isOffline = true)
    )

    fun onEvent(event: Action) {
        when (event) {
            is AccountTypeChoice -> when (event) {
                // Looks up the product for whatever productId reportParam currently holds, and
                // handleResult routes the result to one of two callbacks.
                AccountTypeChoice.first -> triggerActionWithLoading(dispatcher) {
                    getProductUseCase(
                        POSParams.ProductIdParam(
                            productId = reportParam.productId,
                            merchantId = merchantServices.merchantId
                        ),
                        DefaultUseCaseConfig
                    ) { product ->
                        handleResult(this@ProductBreakdownViewModel, product, ProductBreakdownLambda(this@ProductBreakdownViewModel, 3), ProductBreakdownLambda(this@ProductBreakdownViewModel, 4))
                    }
                }

                // Clears the date range and refetches for the current interval.
                AccountTypeChoice.second -> applyDateFilter()
                // Passes the ViewModel's own Calendar instances, not copies, to the filter UI.
                AccountTypeChoice.third -> emitState(
                    createInitialState().copy(
                        action = ShowFilter(
                            startOffset = startCalendar,
                            endOffset = endCalendar
                        )
                    )
                )

                // Refetches with reportParam unchanged.
                AccountTypeChoice.fourth -> fetchReport()
            }

            is FetchReport -> {
                // The productId must be stored first because applyDateFilter ends in a fetch that
                // reads it.
                reportParam = reportParam.copy(productId = event.productId)
                applyDateFilter()
            }

            is DownloadReport -> when (event.reportType) {
                ReportFormats.PDF.title -> downloadReport(ReportFormats.PDF)
                ReportFormats.CSV.title -> downloadReport(ReportFormats.CSV)
                ReportFormats.EXCEL.title -> downloadReport(ReportFormats.EXCEL)
            }

            is PeriodFilterClicked -> {
                // Interval is updated before the fetch so the request uses the newly chosen
                // period.
                reportType = ReportType.fromKey(event.option.optionTag)
                reportParam = reportParam.copy(interval = reportType.key)
                fetchReport()
            }

            is UpdateFilter -> {
                // Copies only the times, so startCalendar and endCalendar keep their identity for
                // later ShowFilter emissions.
                startCalendar.time = event.startOffset.time
                endCalendar.time = event.endOffset.time
                applyDateFilter(shouldSaveDate = true)
            }
        }
    }

    /**
     * For example, a pick of 5 March 14:30 to 7 March 09:10 becomes 5 March 00:00:00 to 7 March
     * 23:59:59 before formatting.
     */
    private fun applyDateFilter(shouldSaveDate: Boolean = false) {
        if (shouldSaveDate) {
            // Stretch the chosen range over the whole first and last day
            startCalendar.apply {
                set(Calendar.SECOND, getActualMinimum(Calendar.SECOND))
                set(Calendar.MINUTE, getActualMinimum(Calendar.MINUTE))
                set(Calendar.HOUR_OF_DAY, getActualMinimum(Calendar.HOUR_OF_DAY))
            }

            endCalendar.apply {
                set(Calendar.SECOND, getActualMaximum(Calendar.SECOND))
                set(Calendar.MINUTE, getActualMaximum(Calendar.MINUTE))
                set(Calendar.HOUR_OF_DAY, getActualMaximum(Calendar.HOUR_OF_DAY))
            }

            // Dates and interval are written together so the request carries the chosen range with
            // the current period.
            reportParam = reportParam.copy(
                startDate = dateTimeUtils.formatIsoDateOrNow(startCalendar.time),
                endDate = dateTimeUtils.formatIsoDateOrNow(endCalendar.time),
                interval = reportType.key
            )
        } else
            reportParam = reportParam.copy(
                interval = reportType.key,
                startDate = "",
                endDate = ""
            )
        // Both branches end in a fetch, so every filter change reloads the report.
        fetchReport()
    }

    private fun fetchReport() {
        // reportParam is read when the block runs, not when fetchReport is called.
        triggerActionWithLoading(dispatcher) {
            stockReportBreakdownUseCase(
                reportParam,
                DefaultUseCaseConfig
            ) { summary ->
                handleResult(this@ProductBreakdownViewModel, summary, ProductBreakdownLambda(this@ProductBreakdownViewModel, 5), ProductBreakdownLambda(this@ProductBreakdownViewModel, 6))
            }
        }
    }

    /**
     * The when is exhaustive over the three ReportType cases shown, each mapped to its localised
     * label.
     */
    fun getReportTypeTitle(reportType: ReportType) = when (reportType) {
        ReportType.Daily -> localisationService.dayFilterTitle
        ReportType.Weekly -> localisationService.weekFilterTitle
        ReportType.Month -> localisationService.monthFilterTitle
    }

    private fun downloadReport(format: ReportFormats) {
        triggerActionWithLoading(dispatcher) {
            // Sets the dropdown flag on loadingState before the request starts.
            loadingState.setDropdownEnabled(true)
            // Reuses the current dates and interval, so the file matches the report last
            // requested.
            downloadReportUseCase(
                ReportsParam.DownloadReportParam(
                    startDate = reportParam.startDate,
                    endDate = reportParam.endDate,
                    interval = reportParam.interval,
                    format = format.title.lowercase(),
                    url = "merchant/{{merchantId}}/reports/sales-summary/product-stock/{{productId}}"
                        .replaceAllPairs(
                            "{{merchantId}}" to merchantServices.merchantId,
                            "{{productId}}" to reportParam.productId,
                        )
                ),
                DefaultUseCaseConfig,
                // The downloaded file goes to the screen (HandleDownloadedFile), which shares it.
                f_2(24, this@ProductBreakdownViewModel, format)
            )
        }
    }

    /** The stock button opens the add-product screen. */
    fun handleDownloadProducts() = emitState(createInitialState().copy(navigation = AccountTypeToggle.OpenAddProduct))

    /**
     * Every call builds a new state object, which initialState, loadingState, idleState and every
     * emit start from.
     */
    private companion object {
        fun createInitialState() = ProductBreakdownState(
            action = AccountTypeDefault,
            navigation = AccountTypeToggle.Idle,
            baseState = BaseState()
        )
    }
}
