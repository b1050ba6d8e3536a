/*
 * Drives the category sales report screen. A CategorySalesReportSelectedEvent brings the report
 * query in a bundle; the view model stores it in queryData, sets the individual flag and fetches
 * the report. The result goes through successReport or errorReport, which fill `rows` and build
 * the emitted state. Download and category-selection events read queryData, so they need a prior
 * report selection; otherwise the lateinit access throws UninitializedPropertyAccessException.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.viewModel

import android.os.Build
import androidx.compose.foundation.interaction.f_2
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import app.yourcard.events.CardSelection
import app.yourcard.events.CategorySalesCategoriesSelectedEvent
import app.yourcard.events.CategorySalesDownloadEvent
import app.yourcard.events.CategorySalesNavigationArgs
import app.yourcard.events.CategorySalesReportSelectedEvent
import categorysales.CategorySalesSelectionEvent
import app.yourcard.events.CategorySalesState
import app.yourcard.events.DefaultState.INSTANCE as DefaultState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UiStatus
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.utils.extensions.joinWithSeparator
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setDropdownEnabled
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.ReportsParam
import com.domain.domain.model.reports.ReportQueryData
import com.domain.domain.useCase.DownloadReportUseCase
import com.domain.domain.useCase.SalesCategoryReportUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.report.DateUtils
import app.error.NoError
import app.yourcard.events.CategorySalesEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The injected dispatcher runs the trigger blocks, while the report and download use cases are
 * handed DispatcherProvider.io for their own work.
 */
@HiltViewModel
class CategorySalesViewModel @Inject constructor(
    val dateTimeUtils: DateUtils,
    val merchantServices: MerchantServices,
    val localisationService: LocalisationService,
    val downloadReportUseCase: DownloadReportUseCase,
    val salesCategoryReportUseCase: SalesCategoryReportUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<CategorySalesState, CategorySalesEvent>() {

    /**
     * A Compose snapshot list that the UI reads. It is written by the result lambdas and by
     * setDropdownEnabled, not replaced.
     */
    val rows = mutableStateListOf<UiItem>()

    /**
     * Assigned only when a report is selected. It is then read by the fetch, the download
     * parameters, the period row and the category navigation arguments.
     */
    lateinit var queryData: ReportQueryData

    /**
     * True when the selected query has no team data. It picks the period row title and drops the
     * member-names line.
     */
    var isIndividualReport by mutableStateOf(false)

    /**
     * Base for every other state here: first selection, default detail and a fresh UiStatus.
     */
    fun defaultState(): CategorySalesState = CategorySalesState(
        selection = CardSelection.first,
        detail = DefaultState,
        uiText = UiStatus()
    )

    override fun initialState(): CategorySalesState = defaultState()

    override fun loadingState(): CategorySalesState =
        defaultState().copy(uiText = defaultState().uiText.loading())

    override fun idleState(): CategorySalesState =
        defaultState().copy(uiText = UiStatus(NoError, false, true))

    fun downloadReport(reportFormat: ReportFormats) {
        triggerActionWithoutLoading(dispatcher) {
            // The dropdown flag stays set for the whole download and is cleared on both outcomes:
            // in the collector's success handler, and inside downloadFailure on error.
            rows.setDropdownEnabled(true)
            // The merchant id replaces the placeholder, e.g. merchantId "42" gives
            // "merchant/42/reports/sales-summary/categories".
            val url = "merchant/{{merchantId}}/reports/sales-summary/categories"
                .replaceAllPairs("{{merchantId}}" to merchantServices.merchantId)
            // The format is the enum title lowercased, so a title "CSV" would be sent as "csv";
            // teamIds is null for an individual report.
            val params = ReportsParam.DownloadReportParam(
                startDate = queryData.startDate,
                endDate = queryData.endDate,
                format = reportFormat.title.lowercase(),
                teamIds = queryData.teamData?.teamIds,
                url = url
            )
            // The downloaded file goes to the screen (CategorySalesExport), which shares it.
            downloadReportUseCase.invoke(params, DispatcherProvider.io, f_2(19, this@CategorySalesViewModel, reportFormat))
        }
    }

    fun onEvent(event: CategorySalesEvent) {
        when (event) {
            // Switches the card selection to second and resets detail; uiText returns to a fresh
            // UiStatus.
            CategorySalesSelectionEvent -> {
                emitState(
                    defaultState().copy(
                        selection = CardSelection.second,
                        detail = DefaultState
                    )
                )
            }

            is CategorySalesReportSelectedEvent -> {
                // The selected report arrives as a parcelable in the navigation bundle
                val bundle = event.bundle
                // A missing key yields a null report, which skips the fetch below.
                val report = if (bundle.containsKey("selected_report")) {
                    // From API 33 the typed getParcelable is used. Older versions use the untyped
                    // call with a safe cast, so a value of another type also yields null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("selected_report", ReportQueryData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("selected_report") as? ReportQueryData
                    }
                } else {
                    null
                }
                // With a null report nothing changes: queryData keeps its previous value and no
                // request is made.
                report?.let { rep ->
                    queryData = rep
                    isIndividualReport = rep.teamData == null
                    // Unlike downloadReport, the fetch uses the loading variant of the trigger.
                    triggerActionWithLoading(dispatcher) {
                        val request = ReportsParam.GetReportParam(
                            merchantServices.merchantId,
                            queryData.startDate,
                            queryData.endDate,
                            teamIds = queryData.teamData?.teamIds
                        )
                        // Any error other than NoError is routed to errorReport, which keeps the
                        // current rows.
                        salesCategoryReportUseCase.invoke(request, DispatcherProvider.io) { apiResult ->
                            // On the main thread: the report's list reads these rows while it lays out.
                            withContext(Dispatchers.Main) {
                                emitState(
                                    if (apiResult.error == NoError) successReport(apiResult) else errorReport(apiResult)
                                )
                            }
                        }
                    }
                }
            }

            is CategorySalesDownloadEvent -> {
                // There is no else branch, so an unrecognised title is ignored; the dropdown built
                // in successReport offers only CSV and EXCEL.
                when {
                    event.formatTitle == ReportFormats.PDF.title -> downloadReport(
                        reportFormat = ReportFormats.PDF
                    )

                    event.formatTitle == ReportFormats.CSV.title -> downloadReport(
                        reportFormat = ReportFormats.CSV
                    )

                    event.formatTitle == ReportFormats.EXCEL.title -> downloadReport(
                        reportFormat = ReportFormats.EXCEL
                    )
                }
            }

            is CategorySalesCategoriesSelectedEvent -> {
                // The category ids are joined with ",", e.g. ids 4 and 7 give "4,7", and are sent
                // together with the current query.
                val args = bundleOf(
                    "selected_report" to queryData,
                    "selected_categories" to event.categories.joinWithSeparator(",")
                )
                val navArgs = CategorySalesNavigationArgs(arg = args)
                // The navigation arguments travel as the state's detail; because they are built
                // from defaultState, the selection resets to first.
                emitClearingState(defaultState().copy(detail = navArgs))
            }
        }
    }

}
