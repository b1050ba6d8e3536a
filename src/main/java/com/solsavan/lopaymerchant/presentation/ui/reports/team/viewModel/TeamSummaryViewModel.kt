/*
 * Drives the team summary report screen. When a query arrives, it fetches the merchant's team
 * summary and rebuilds an observable list of UI rows. It also lets the user open one member's
 * report or download the report as a file. Every event enters through onEvent, and DataReceived
 * stores the query and starts a loading request whose result is turned into state by
 * handleTeamSummary or handleTeamSummaryFailure. The stored queryData is shared by the period row,
 * the member query and the download parameters, so DataReceived must arrive before any of them.
 * Row click callbacks feed MemberSelected and DownloadReport back into onEvent.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.team.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.SolidColor
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.Failure
import com.solsavan.core.base.Success
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setDropdownEnabled
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.ReportsParam
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.reports.ReportQueryData
import com.domain.domain.useCase.DownloadReportUseCase
import com.domain.domain.useCase.TeamSummaryReportUseCase
import com.sybevex.core.ui.composables.button.ButtonDropdownModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.PeriodItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.report.DateFormat2 as DateFormat
import app.report.DateUtils
import app.error.NoError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import org.slf4j.helpers.g_2
import app.ui.action.BaseScreenState
import app.runnables.CategoryComparator
import reports.ui.state.DataReceived
import reports.ui.state.DownloadReport
import reports.ui.state.MemberSelected
import reports.ui.state.NoAction
import action.NoNavigation.INSTANCE as NoNavigation
import com.domain.domain.model.reports.TeamSummaryDomainModel
import reports.ui.state.TeamSummaryState
import reports.ui.state.ToMemberReport
import app.theme.ColorPalette
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class TeamSummaryViewModel @Inject constructor(
    private val dateTimeUtils: DateUtils,
    private val merchantServices: MerchantServices,
    private val localisationService: LocalisationService,
    private val downloadReportUseCase: DownloadReportUseCase,
    private val teamSummaryReportUseCase: TeamSummaryReportUseCase,
    private val dispatcher: CoroutineDispatcher,
):BaseViewModel<TeamSummaryState, BaseScreenState>() {
    /**
     * Set only when DataReceived is handled. Reading it earlier throws
     * UninitializedPropertyAccessException, so a MemberSelected event, a download or a summary
     * result that comes before DataReceived would fail.
     */
    private lateinit var queryData: ReportQueryData
    /**
     * The UI observes this snapshot list, so Compose recomposes whenever it changes. Only the
     * success handler clears and refills it, so a failed load keeps the rows from the last
     * successful load on screen.
     */
    val rows: SnapshotStateList<UiItem> = mutableStateListOf()
    companion object {
        // Builds a fresh template on each call, with no action, no navigation and a default
        // BaseState. Copies made from it therefore reset action and navigation unless they set
        // them again.
        fun buildInitialState(): TeamSummaryState = TeamSummaryState(
            action = NoAction,
            navigation = NoNavigation,
            baseState = BaseState(),
        )
    }
    override fun initialState(): TeamSummaryState = buildInitialState()
    /**
     * The loading state is built from the template, not from currentState, so any pending action
     * or navigation is dropped while loading.
     */
    override fun loadingState(): TeamSummaryState =
        buildInitialState().copy(baseState = buildInitialState().baseState.loading())
    override fun idleState(): TeamSummaryState =
        buildInitialState().copy(baseState = BaseState(NoError, false, true))
    private fun downloadReport(
        downloadReportFormat: ReportFormats
    ) {
        // Runs on the injected dispatcher without switching the screen to the loading state, so
        // the existing rows stay visible during the download.
        triggerActionWithoutLoading(dispatcher = dispatcher) {
            // The flag is set true before the request starts. The success branch below sets it
            // back to false, and handleDownloadFailure does the same on failure.
            rows.setDropdownEnabled(true)
            val reportFormat = downloadReportFormat.title.lowercase(Locale.ROOT)
            // The dates come from the stored query. The merchant id replaces the {{merchantId}}
            // placeholder in the path template, giving merchant/<id>/reports/team-summary.
            val reportParam = ReportsParam.DownloadReportParam(
                startDate = queryData.startDate,
                endDate = queryData.endDate,
                format = reportFormat,
                url = "merchant/{{merchantId}}/reports/team-summary"
                    .replaceAllPairs("{{merchantId}}" to merchantServices.getMerchantId()),
            )
            // The first lambda handles a successful result and handleDownloadFailure handles a
            // failed one. Each returns the state that follows.
            downloadReportUseCase(reportParam, DispatcherProvider) { downloadResponse ->
                downloadResponse.handleResult(
                    {
                        rows.setDropdownEnabled(false)
                        // On success, the current action and navigation are kept and only the base
                        // state is reset to idle.
                        currentState.copy(baseState = buildInitialState().baseState.idle())
                    },
                    ::handleDownloadFailure
                )
            }
        }
    }

    /** A failed download (kind 1 of TeamSummaryCallbacks). */
    fun handleDownloadFailure(it: Failure<*>): TeamSummaryState {
                        // Clears the flag set before the request, so after a failure the flag is
                        // in the same state as after a success.
                        rows.setDropdownEnabled(false)
                        return currentState.copy(baseState = buildInitialState().baseState.error(it.error))
    }

    /**
     * Receives both screen events and the callbacks built into the rows. Events that are not
     * DataReceived, MemberSelected or DownloadReport fall through the when and are ignored.
     */
    fun onEvent(event: BaseScreenState) {
        when (event) {
            is DataReceived -> {
                // Stored before the request is launched, so the period row built from the result
                // uses these same start and end dates.
                queryData = event.queryData
                triggerActionWithLoading(dispatcher = dispatcher) {
                    // Waits 500 ms inside the loading action before the request is made.
                    delay(500)
                    // The merchant id is read when the request is made, not when the event
                    // arrives.
                    merchantServices.getMerchantId().let {
                        teamSummaryReportUseCase(
                            ReportsParam.GetReportParam(
                                merchantId = it,
                                startDate = queryData.startDate,
                                endDate = queryData.endDate,

                                ),
                            DispatcherProvider
                        ) { response ->
                            response.handleResult(::handleTeamSummary, ::handleTeamSummaryFailure)
                        }
                    }
                }
            }

            is MemberSelected ->{
                // Keeps the stored dates and narrows the team data to one member. A null id or
                // name becomes an empty string, so a member without an id produces teamIds of
                // [""].
                val memberQueryData = queryData.copy(
                    teamData = ReportQueryData.TeamData(
                        teamIds = listOf(event.member.id ?:""),
                        memberNames = listOf(event.member.name?:""),
                    )
                )
                // Emitted from a fresh template, not from currentState, so the base state returns
                // to its default along with the navigation to the member report.
                emitState(
                    buildInitialState().copy(
                        navigation = ToMemberReport(memberQueryData)
                    )
                )
            }
            is DownloadReport ->{
                // Matches the event's string against each format's title. A string that matches
                // none of the three titles does nothing.
                when(event.reportType){
                    ReportFormats.PDF.title -> downloadReport(ReportFormats.PDF)
                    ReportFormats.CSV.title -> downloadReport(ReportFormats.CSV)
                    ReportFormats.EXCEL.title -> downloadReport(ReportFormats.EXCEL)
                }
            }
        }
    }

    /** A loaded team summary: rebuilds the rows (kind 2 of TeamSummaryCallbacks). */
    fun handleTeamSummary(result: Success<*>): TeamSummaryState =
                                    with(result.data as TeamSummaryDomainModel) {
                                        // Clearing first means a repeated DataReceived replaces
                                        // the rows instead of appending a second copy.
                                        rows.clear()
                                        rows.add(
                                            PeriodItemData(
                                                uiRowType = UIRowType.Single,
                                                itemTitle = localisationService.reportPeriodTitle,
                                                itemDateTitle = localisationService.reportDateTitle,
                                                startDateTitle = localisationService.reportStartDateTitle,
                                                endDateTitle = localisationService.reportEndDateTitle,
                                                onlyDateTitle = localisationService.reportOnlyDateTitle,
                                                startDate = dateTimeUtils.formatWithLocalOffset(queryData.startDate, DateFormat),
                                                endDate = dateTimeUtils.formatWithLocalOffset(queryData.endDate, DateFormat)
                                            )
                                        )
                                        // With an empty member list, the rows hold only the period
                                        // row: no header, total or download button.
                                        if (teamMembers.isNotEmpty()) {
                                            rows.add(
                                                HeaderItemModel(
                                                    uiRowType = UIRowType.Header,
                                                    itemTitle = localisationService.refundOverviewTitle,
                                                    imageVector = Icons.Outlined.Info
                                                )
                                            )

                                            // Running sum of each member's numberOfPayments. For
                                            // example, members with 3 and 5 payments show (x3) and
                                            // (x5), and the total row shows (x8).
                                            var totalTeamNumberOfSales = 0
                                            val sharedOptions = listOf(
                                                UIRowOption.ShowEndSubtitle,
                                                UIRowOption.BoldSubtitle,
                                                UIRowOption.ShowInfo
                                            )
                                            // Members with a non-null id get this list, which adds
                                            // IsActionable. Members with a null id get
                                            // sharedOptions instead, but the onClick callback is
                                            // attached to every member row either way.
                                            val actionableOptions = listOf(
                                                UIRowOption.ShowEndSubtitle,
                                                UIRowOption.BoldSubtitle,
                                                UIRowOption.IsActionable,
                                                UIRowOption.ShowInfo
                                            )
                                            // sortedWith returns a new list ordered by
                                            // CategoryComparator, so teamMembers itself is not
                                            // reordered.
                                            teamMembers.sortedWith(CategoryComparator(19)).forEach { teamMember ->
                                                rows.add(
                                                    StandardItemData(
                                                        itemTitle = teamMember.name ?: "",
                                                        uiRowType = UIRowType.Between,
                                                        itemSubtitle = "(x${teamMember.numberOfPayments})",
                                                        uiRowOptions =if(teamMember.id == null) sharedOptions else actionableOptions,
                                                        subtitleEnd = teamMember.total.asUIText(),
                                                        drawableBg = ColorPalette.darkErrorContainer,
                                                        onClick = {
                                                            this@TeamSummaryViewModel.onEvent(MemberSelected(member=teamMember))
                                                        }
                                                    )
                                                )
                                                // Runs in the same loop that adds each member row,
                                                // so the count covers every member shown.
                                                totalTeamNumberOfSales+=teamMember.numberOfPayments
                                            }

                                            // Only the payment count is summed here. The total
                                            // row's amount comes from the domain model's own total
                                            // field.
                                            rows.addAll(
                                                listOf(
                                                    StandardItemData(
                                                        itemTitle = localisationService.totalTeamSalesTitle,
                                                        uiRowType = UIRowType.Between,
                                                        itemSubtitle = "(x$totalTeamNumberOfSales)",
                                                        uiRowOptions = listOf(
                                                            UIRowOption.ShowEndSubtitle,
                                                            UIRowOption.BoldEndSubtitle,
                                                            UIRowOption.BoldTitle,
                                                            UIRowOption.NoDivider,
                                                            UIRowOption.ShowInfo
                                                        ),
                                                        subtitleEnd = total.asUIText(),
                                                        drawableBg = ColorPalette.darkErrorContainer,
                                                    ),
                                                    ButtonDropdownModel(
                                                        type = UIRowType.Last,
                                                        title = localisationService.refundDownloadTitle,
                                                        option = listOf(
                                                            ReportFormats.CSV.title to g_2.o(),
                                                            ReportFormats.EXCEL.title to g_2.o()
                                                        ),
                                                        onItemClicked = {itemTitle->
                                                            onEvent(DownloadReport(itemTitle as String))
                                                        }
                                                    )
                                                )
                                            )
                                        }

                                        // Returned once the rows are filled. It keeps the current
                                        // action and navigation and sets the base state to idle.
                                        currentState.copy(baseState = buildInitialState().baseState.idle())
                                    }

    /** A failed team summary (kind 3 of TeamSummaryCallbacks). */
    fun handleTeamSummaryFailure(it: Failure<*>): TeamSummaryState =
                                    currentState.copy(baseState = buildInitialState().baseState.error(it.error))
}
