/*
 * Runs one of four handlers chosen by an integer selector. Selector 0 forwards a chosen download
 * format to the view model. Selector 1 and any unknown value turn a ResultResponse error into a
 * failure state. Selector 2 turns a successful fee report into the rows of the report screen. Each
 * branch except 0 returns a copy of the view model's currentState whose baseState is rebuilt from
 * initialState(). Before returning, branch 2 writes the fee report into the view model and then
 * appends the rows, in screen order, to loadingState.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.fee.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.utils.extensions.addBullet
import com.solsavan.core.utils.extensions.joinWithDefaultSeparator
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setDropdownEnabled
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.reports.FeeReportDomainModel
import com.sybevex.core.ui.composables.button.ButtonDropdownModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.PeriodItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData

import app.report.DateFormat2 as DateFormat
import app.reports.DownloadReport

import org.slf4j.helpers.g_2

/**
 * Implements Function1 so one class can be passed wherever a one-argument lambda is expected. The
 * argument is untyped and each branch casts it to what it needs, so an argument of the wrong type
 * ends in a ClassCastException.
 */
internal class FeeReportLambda(viewModel : FeeReportViewModel, selector : Int) : Function1<Any?, Any> {
    
    /**
     * The view model whose events, state and fields every branch reads or writes.
     */
    private val viewModel = viewModel
    
    // Chooses which of the handlers below this instance runs
    private val selector = selector
    
    /**
     * Returns Unit for selector 0 and a new state object for every other selector; this method
     * only returns that state and never assigns it anywhere.
     */
    override fun invoke(p1: Any?): Any {
        return when (selector) {
            0 -> {
                // The argument is the chosen format title, e.g. one of the ReportFormats titles
                // offered by the download dropdown that branch 2 builds.
                viewModel.handleEvent(DownloadReport(p1 as String))
                Unit
            }
            1 -> {
                val result = p1 as ResultResponse<*>
                
                // On this failure path the dropdown held in loadingState is turned off before the
                // failure state is built; the fallback branch at the end does not do this.
                setDropdownEnabled(viewModel.loadingState, false)
                // The failure is built on initialState().baseState rather than on the current
                // baseState, while copy keeps every other field of currentState.
                viewModel.currentState.copy(
                    baseState = viewModel.initialState().baseState.failure(result.error)
                )
            }
            2 -> {
                val result = p1 as ResultResponse<*>
                
                // This assignment must come before the rows are built, because every amount row
                // below reads viewModel.feeReport rather than the local result; data that is null
                // or of another type fails this cast.
                viewModel.feeReport = result.data as FeeReportDomainModel
                
                val typeAfter = UIRowType.Single
                val optionsAfter = listOf(UIRowOption.ShowEndSubtitle)
                
                // Null when no team filter was set. Otherwise it is a title/names pair, e.g. two
                // member names become one string joined with the default separator, and the pair
                // is shown as extra info in the period row.
                val extraTeamData =
                    if (viewModel.queryData.teamData == null) {
                        null
                    } else {
                        viewModel.localisationService.memberNameTitle to
                                viewModel.queryData.teamData!!.memberNames.joinWithDefaultSeparator()
                    }
                // Selects the period row's title: the report period title when team data is
                // missing, and the filters title otherwise.
                val isSingleUser = viewModel.teamDataMissing
                // Both the start and end dates are formatted with the local offset, using the
                // imported DateFormat2 format.
                val period =
                    PeriodItemData(
                        uiRowType = typeAfter,
                        itemTitle =
                            if (isSingleUser)
                                viewModel.localisationService.reportPeriodTitle
                            else
                                viewModel.localisationService.filtersTitle,
                        itemDateTitle = viewModel.localisationService.reportDateTitle,
                        startDateTitle = viewModel.localisationService.reportStartDateTitle,
                        endDateTitle =
                            viewModel.localisationService.reportEndDateTitle,
                        onlyDateTitle = viewModel.localisationService.reportOnlyDateTitle,
                        startDate =
                            viewModel.dateTimeUtils.formatWithLocalOffset(
                                viewModel.queryData.startDate,
                                DateFormat,
                            ),
                        endDate =
                            viewModel.dateTimeUtils.formatWithLocalOffset(
                                viewModel.queryData.endDate,
                                DateFormat,
                            ),
                        otherInfo = extraTeamData,
                    )
                
                val header =
                    HeaderItemModel(
                        uiRowType = UIRowType.Header,
                        itemTitle = viewModel.localisationService.feeOverviewTitle,
                        imageVector = Icons.Outlined.Info,
                    )
                
                // All amount rows share the Between type, and every one except net uses the
                // ShowEndSubtitle option, so the amount appears at the row's end.
                val typeBetween = UIRowType.Between
                
                val gross =
                    StandardItemData(
                        itemTitle = viewModel.localisationService.feeGrossSalesTitle,
                        uiRowType = typeBetween,
                        subtitleEnd = viewModel.feeReport.gross.asUIText(),
                        uiRowOptions = optionsAfter,
                    )
                
                val totalFees =
                    StandardItemData(
                        itemTitle = viewModel.localisationService.feeTotalFeesTitle,
                        uiRowType = typeBetween,
                        subtitleEnd = viewModel.feeReport.totalFees.asUIText(),
                        uiRowOptions = optionsAfter,
                    )
                
                // This row and the next three are listed under total fees as bulleted lines:
                // domestic cards, domestic Amex, international and cash.
                val totalDomestic =
                    StandardItemData(
                        itemTitle = viewModel.localisationService.feeDomesticCards.addBullet(),
                        uiRowType = typeBetween,
                        subtitleEnd =
                            viewModel.feeReport.totalDomesticVisaMasterCardFees.asUIText(),
                        uiRowOptions = optionsAfter,
                    )
                
                val totalDomesticAmex =
                    StandardItemData(
                        itemTitle = viewModel.localisationService.feeDomesticAmex.addBullet(),
                        uiRowType = typeBetween,
                        subtitleEnd = viewModel.feeReport.totalDomesticAmexFees.asUIText(),
                        uiRowOptions = optionsAfter,
                    )
                
                val totalInternational =
                    StandardItemData(
                        itemTitle = viewModel.localisationService.feeInternational.addBullet(),
                        uiRowType = typeBetween,
                        subtitleEnd = viewModel.feeReport.totalInternationalFees.asUIText(),
                        uiRowOptions = optionsAfter,
                    )
                
                val totalCash =
                    StandardItemData(
                        itemTitle = viewModel.localisationService.feeCashTitle.addBullet(),
                        uiRowType = typeBetween,
                        subtitleEnd = viewModel.feeReport.totalCashFees.asUIText(),
                        uiRowOptions = optionsAfter,
                    )
                
                // Net is the only row with both a bold title and a bold amount.
                val net =
                    StandardItemData(
                        itemTitle = viewModel.localisationService.feeNetTitle,
                        uiRowType = typeBetween,
                        subtitleEnd = viewModel.feeReport.net.asUIText(),
                        uiRowOptions =
                            listOf(
                                UIRowOption.ShowEndSubtitle,
                                UIRowOption.BoldTitle,
                                UIRowOption.BoldEndSubtitle,
                            ),
                    )
                
                // Typed Last so it closes the list. Each option pairs a format title with the
                // value returned by g_2.o(), and choosing an option sends the same DownloadReport
                // event as selector 0.
                val downloadCTA =
                    ButtonDropdownModel(
                        type = UIRowType.Last,
                        title = viewModel.localisationService.reportDownloadCTA,
                        option =
                            listOf(
                                ReportFormats.PDF.title to g_2.o(),
                                ReportFormats.CSV.title to g_2.o(),
                                ReportFormats.EXCEL.title to g_2.o(),
                            ),
                        onItemClicked = { viewModel.handleEvent(DownloadReport(it as String)) },
                    )
                
                // Appends the ten rows in display order: period, header, gross, total fees, the
                // four bulleted fee lines, net, then the download button. loadingState is not
                // cleared here, so anything it already holds stays ahead of these rows.
                viewModel.loadingState.addAll(
                    listOf(
                        period,
                        header,
                        gross,
                        totalFees,
                        totalDomestic,
                        totalDomesticAmex,
                        totalInternational,
                        totalCash,
                        net,
                        downloadCTA,
                    ),
                )
                
                // On success baseState is reset to idle, again starting from initialState().
                viewModel.currentState.copy(
                    baseState = viewModel.initialState().baseState.idle()
                )
            }
            else -> {
                // Any selector other than 0, 1 or 2 reports the error the same way as selector 1
                // but leaves the dropdown state untouched.
                val result = p1 as ResultResponse<*>
                
                viewModel.currentState.copy(
                    baseState = viewModel.initialState().baseState.failure(result.error)
                )
            }
        }
    }
}
