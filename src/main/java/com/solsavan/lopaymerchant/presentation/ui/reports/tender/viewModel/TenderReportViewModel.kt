/*
 * Builds the tender report screen. An AddReportInfo event stores the query and fetches one
 * transaction report through GetTransactionReportUseCase. handleReportResult then turns the first
 * report in the result into UI rows in items. The last row is a download dropdown; a pick comes
 * back through handleEvent as DownloadReport, and downloadReport requests the file in the chosen
 * format. queryData must be set by AddReportInfo before handleReportResult runs, and tenderReport
 * is set only when a report arrives, so downloads depend on a loaded report. The states returned
 * from the result handlers carry the screen's loading, idle or failure status.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.tender.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.enums.ReportType
import com.solsavan.core.utils.extensions.joinWithDefaultSeparator
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setDropdownEnabled
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.FetchReportsParam
import com.domain.data.params.ReportsParam
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.reports.ReportItemDomainModel
import com.domain.domain.model.reports.ReportListDomainModel
import com.domain.domain.model.reports.ReportQueryData
import com.domain.domain.useCase.DownloadReportUseCase
import com.domain.domain.useCase.GetTransactionReportUseCase
import com.sybevex.core.ui.composables.button.ButtonDropdownModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.PeriodItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.report.DateFormat2
import app.report.DateUtils
import app.error.NoError
import app.ui.action.BaseScreenState
import javax.inject.Inject
import androidx.compose.foundation.interaction.f_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import reports2.AddReportInfo
import reports2.DownloadReport
import reports2.TenderReportState

@HiltViewModel
class TenderReportViewModel
    @Inject
    constructor(
        private val dateTimeUtils: DateUtils,
        private val merchantServices: MerchantServices,
        private val localisationService: LocalisationService,
        private val downloadReportUseCase: DownloadReportUseCase,
        private val getTransactionReportUseCase: GetTransactionReportUseCase,
        private val dispatcher: CoroutineDispatcher,
    ) : BaseViewModel<TenderReportState, BaseScreenState>() {
        // Holds the first report of the last successful fetch. It is lateinit and is read by
        // downloadReport, which is reached from the dropdown row that handleReportResult creates
        // right after assigning this.
        private lateinit var tenderReport: ReportItemDomainModel
        // Set on each AddReportInfo before the fetch starts; handleReportResult reads its
        // teamData, so it must be assigned first.
        private lateinit var queryData: ReportQueryData
        // Builds a fresh state through createInitialState on every call, so the copies made from
        // it share no instance.
        override fun initialState(): TenderReportState {
            return createInitialState()
        }

        // Copies a new initial state and replaces its baseState with the loading form of a second
        // fresh initial baseState; the rows in items are not touched.
        override fun loadingState(): TenderReportState {
            return this.initialState().copy(baseState = this.initialState().baseState.loading())
        }

        // Uses an explicit BaseState built with NoError instead of the default BaseState from
        // createInitialState.
        override fun idleState(): TenderReportState {
            return this.initialState().copy(baseState = BaseState(NoError, false, true))
        }

        // Rows shown by the report list. handleReportResult appends to it and downloadReport
        // changes the dropdown inside it; as a Compose snapshot list, its changes are observed by
        // the UI.
        val items = mutableStateListOf<UiItem>()
        // Same list object as items, exposed under a second name.
        val rows get() = items
        // True when the query has no team filter; it picks the title of the period row.
        val showPeriodTitle = mutableStateOf(false)
        // Entry point for screen events; event types other than the two handled below are ignored.
        fun handleEvent(event: BaseScreenState) {
            when (event) {
                is AddReportInfo -> {
                    this.queryData = event.queryData
                    // Example: a query whose teamData is null gives true, so the period row is
                    // titled reportPeriodTitle. With team data it gives false, and the row shows
                    // filtersTitle plus the member names.
                    this.showPeriodTitle.value = this.queryData.teamData == null

                    triggerActionWithLoading(dispatcher = dispatcher) {
                        // Null when queryData has no teamData, and passed unchanged into the
                        // request params.
                        val teamIds = this.queryData.teamData?.teamIds
                        val params =
                            ReportsParam.GetReportParam(
                                merchantServices.merchantId,
                                this.queryData.startDate,
                                this.queryData.endDate,
                                teamIds = teamIds,
                            )
                        val useCaseParams =
                            when (this.queryData.reportType) {
                                ReportType.Daily -> FetchReportsParam.DailyReport(params)
                                ReportType.Weekly -> FetchReportsParam.WeeklyReport(params)
                                ReportType.Month -> FetchReportsParam.MonthlyReport(params)
                            }

                        delay(500)
                        getTransactionReportUseCase.invoke(useCaseParams, DispatcherProvider.io) { result ->
                            // On the main thread: the report's list reads these rows while it lays out.
                            withContext(Dispatchers.Main) {
                                // On success the rows are built and the idle state is returned. On
                                // failure the current state is returned with the initial baseState
                                // marked failed with the error.
                                result.handleResult(
                                    { handleReportResult(it) },
                                    { currentState.copy(baseState = initialState().baseState.failure(it.error)) }
                                )
                            }
                        }
                    }
                }

                is DownloadReport -> {
                    // Matches the picked string against each format's title. The dropdown built in
                    // handleReportResult offers exactly these three titles, and any other string
                    // does nothing.
                    when (event.reportType) {
                        ReportFormats.PDF.title -> this.downloadReport(ReportFormats.PDF)
                        ReportFormats.CSV.title -> this.downloadReport(ReportFormats.CSV)
                        ReportFormats.EXCEL.title -> this.downloadReport(ReportFormats.EXCEL)
                    }
                }
            }
        }

        // Downloads the loaded tenderReport in the given format without switching the screen to
        // its loading state.
        private fun downloadReport(format: ReportFormats) {
            triggerActionWithoutLoading(dispatcher = dispatcher) {
                // Marks the dropdown in items as disabled before the request starts.
                this.items.setDropdownEnabled(enabled = false)
                // Word for the report's period, handed to replaceAllPairs under the {{value}} key.
                val period =
                    when (this.tenderReport.reportType) {
                        ReportType.Daily -> "daily"
                        ReportType.Weekly -> "weekly"
                        ReportType.Month -> "monthly"
                    }
                val url =
                    "merchant/{{merchantId}}/reports/transaction-summary".replaceAllPairs(
                        "{{merchantId}}" to this.merchantServices.merchantId,
                        "{{value}}" to period,
                    )
                // The dates come from the loaded report rather than from queryData, and the format
                // is sent as its lowercased title.
                val params =
                    ReportsParam.DownloadReportParam(
                        this.tenderReport.startDate,
                        this.tenderReport.endDate,
                        format.title.lowercase(),
                        url = url,
                    )
                // The downloaded file goes to the screen (HandleDownloadedFile), which shares it.
                this.downloadReportUseCase.invoke(params, DispatcherProvider.io, f_2(29, this, format))
            }
        }

        // Casts data to ReportListDomainModel, so any other payload throws. Only the first report
        // is used; an empty list adds no rows but still returns the idle state.
        internal fun handleReportResult(res: ResultResponse<*>): TenderReportState {
            val report = (res.data as ReportListDomainModel).reportList.firstOrNull()
            if (report != null) {
                val ls = this.localisationService
                val options = listOf(UIRowOption.ShowEndSubtitle)
                val teamData =
                    this.queryData.teamData?.let {
                        // Pairs the member-name label with the joined member names. It is null
                        // when the query has no team data, which leaves the period row without
                        // extra info.
                        ls.memberNameTitle to it.memberNames.joinWithDefaultSeparator()
                    }
                // Stored before the rows are built, because the rows and later downloads read it.
                this.tenderReport = report
                // Appends in this order: the period row, the tender-types header, one row each for
                // links, stickers, readers and cash, the bold total collected, and the download
                // dropdown.
                this.items.addAll(
                    listOf(
                        PeriodItemData(
                            uiRowType = UIRowType.Single,
                            itemTitle = if (this.showPeriodTitle.value) {
                                ls.reportPeriodTitle
                            } else {
                                ls.filtersTitle
                            },
                            itemDateTitle = ls.reportDateTitle,
                            startDateTitle = ls.reportStartDateTitle,
                            endDateTitle = ls.reportEndDateTitle,
                            onlyDateTitle = ls.reportOnlyDateTitle,
                            startDate =
                                this.dateTimeUtils.formatWithLocalOffset(
                                    this.tenderReport.startDate,
                                    DateFormat2,
                                ),
                            endDate =
                                this.dateTimeUtils.formatWithLocalOffset(
                                    this.tenderReport.endDate,
                                    DateFormat2,
                                ),
                            otherInfo = teamData,
                        ),
                        HeaderItemModel(
                            uiRowType = UIRowType.Header,
                            itemTitle = ls.reportTenderTypesTitle,
                            imageVector = Icons.Outlined.Info,
                        ),
                        StandardItemData(
                            itemTitle = ls.reportLinks,
                            uiRowOptions = options,
                            subtitleEnd = this.tenderReport.sales.links.asUIText(),
                            uiRowType = UIRowType.Between,
                        ),
                        StandardItemData(
                            itemTitle = ls.reportStickers,
                            uiRowOptions = options,
                            subtitleEnd = this.tenderReport.sales.stickers.asUIText(),
                            uiRowType = UIRowType.Between,
                        ),
                        StandardItemData(
                            itemTitle = ls.reportReaders,
                            uiRowOptions = options,
                            subtitleEnd = this.tenderReport.sales.readers.asUIText(),
                            uiRowType = UIRowType.Between,
                        ),
                        StandardItemData(
                            itemTitle = ls.reportCash,
                            uiRowOptions = options,
                            subtitleEnd = this.tenderReport.sales.cash.asUIText(),
                            uiRowType = UIRowType.Between,
                        ),
                        StandardItemData(
                            itemTitle = ls.reportTotalCollected,
                            uiRowOptions =
                                listOf(
                                    UIRowOption.ShowEndSubtitle,
                                    UIRowOption.BoldTitle,
                                    UIRowOption.BoldEndSubtitle,
                                ),
                            subtitleEnd = this.tenderReport.gross.asUIText(),
                            uiRowType = UIRowType.Between,
                        ),
                        ButtonDropdownModel(
                            title = ls.reportDownloadCTA,
                            option =
                                listOf(
                                    ReportFormats.PDF.title to org.slf4j.helpers.g_2.o(),
                                    ReportFormats.CSV.title to org.slf4j.helpers.g_2.o(),
                                    ReportFormats.EXCEL.title to org.slf4j.helpers.g_2.o(),
                                ),
                            type = UIRowType.Last,
                            onItemClicked = {
                                this.handleEvent(DownloadReport(it as String))
                            },
                        ),
                    ),
                )
            }
            // Returns the current state with baseState set to idle from a fresh initial state,
            // whether or not a report was found.
            return this.currentState.copy(baseState = this.initialState().baseState.idle())
        }

        companion object {
            /**
             * The single place the first state is built; initialState, loadingState and idleState
             * all start from it.
             */
            fun createInitialState(): TenderReportState {
                return TenderReportState(baseState = BaseState())
            }
        }
    }
