/*
 * Turns tax report responses into view-model updates, with one class choosing its behaviour from
 * an integer kind. Kind 0 forwards a chosen download format as a DownloadReport event. Kind 2
 * rebuilds the view model's loadingState rows from a TaxReportDomainModel and returns an idle
 * state. Kind 1 and every other kind return a failure state that carries the response error. Each
 * returned state is a copy of viewModel.currentState, and this code does not store it.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.tax.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.SmsFailed
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.utils.extensions.joinWithDefaultSeparator
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.common.toTaxAmountString
import com.domain.domain.model.common.toTaxNameString
import com.domain.domain.model.reports.TaxReportDomainModel
import com.sybevex.core.ui.composables.button.ButtonDropdownModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.PeriodItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import app.report.DateUtils as DateTimeUtils
import app.report.DateFormat2 as DisplayDateFormat
import app.taxreport.DownloadReport
import app.taxreport.TaxReportState
import theme.IssueColor

// Shared callback for the tax report screen; kind selects which handler runs.
class TaxReportCallback(
    private val viewModel: TaxReportViewModel,
    private val kind: Int,
) : Function1<Any, Any> {

    /**
     * The value must match the kind: a String for 0 and a ResultResponse for every other kind. A
     * wrong type throws ClassCastException from the unchecked casts.
     */
    override operator fun invoke(value: Any): Any = when (kind) {
        0 -> {
            viewModel.onEvent(DownloadReport(value as String))
            // Kind 0 yields Unit rather than a state, so callers that use this kind have no state
            // to apply.
            Unit
        }
        1 -> {
            val result = value as ResultResponse<*>
            // The failure baseState is built from initialState(), not from the current baseState,
            // so it starts fresh each time.
            viewModel.currentState.copy(
                baseState = viewModel.initialState().baseState.failure(result.error),
            )
        }
        2 -> {
            val result = value as ResultResponse<*>
            // This assumes the success payload is a TaxReportDomainModel. Null data or any other
            // type throws here.
            val data = result.data as TaxReportDomainModel
            // Clearing first keeps a repeated success from appending a second copy of every row.
            // The rows after this are added in the order they are displayed.
            viewModel.loadingState.clear()

            // In the period row, both dates come from queryData and are formatted with the local
            // offset. The member-names pair is present only when queryData.teamData is non-null.
            viewModel.loadingState.add(
                PeriodItemData(
                    uiRowType = UIRowType.Single,
                    itemTitle = if (viewModel.isTeamDataNull.value) {
                        viewModel.localisationService.reportPeriodTitle
                    } else {
                        viewModel.localisationService.filtersTitle
                    },
                    itemDateTitle = viewModel.localisationService.reportDateTitle,
                    startDateTitle = viewModel.localisationService.reportStartDateTitle,
                    endDateTitle = viewModel.localisationService.reportEndDateTitle,
                    onlyDateTitle = viewModel.localisationService.reportOnlyDateTitle,
                    startDate = viewModel.dateTimeUtils.formatWithLocalOffset(
                        viewModel.queryData.startDate,
                        DisplayDateFormat,
                    ),
                    endDate = viewModel.dateTimeUtils.formatWithLocalOffset(
                        viewModel.queryData.endDate,
                        DisplayDateFormat,
                    ),
                    otherInfo = viewModel.queryData.teamData?.let { teamData ->
                        Pair(
                            viewModel.localisationService.memberNameTitle,
                            teamData.memberNames.joinWithDefaultSeparator(),
                        )
                    },
                ),
            )

            // The extra issue row appears only when the report's start date falls before the
            // cutoff that isBeforeCutoffDate checks.
            if (viewModel.dateTimeUtils.isBeforeCutoffDate(viewModel.queryData.startDate)) {
                viewModel.loadingState.add(
                    StandardItemData(
                        itemTitle = viewModel.localisationService.tax24NovemberIssue,
                        uiRowOptions = listOf(
                            UIRowOption.ShowImage,
                            UIRowOption.SmallWrappedText,
                            UIRowOption.TopPadding,
                        ),
                        uiRowType = UIRowType.Single,
                        titleColor = IssueColor,
                        imageVector = Icons.Outlined.SmsFailed,
                    ),
                )
            }

            // The open-sale issue row is added on every success, whatever the dates are.
            viewModel.loadingState.add(
                StandardItemData(
                    itemTitle = viewModel.localisationService.taxOpenSaleIssue,
                    uiRowOptions = listOf(
                        UIRowOption.ShowImage,
                        UIRowOption.SmallWrappedText,
                        UIRowOption.TopPadding,
                    ),
                    uiRowType = UIRowType.Single,
                    titleColor = IssueColor,
                    imageVector = Icons.Outlined.SmsFailed,
                ),
            )

            // The overview section is a header followed by gross and non-taxable sales, with each
            // amount shown as an end subtitle.
            viewModel.loadingState.addAll(
                listOf(
                    HeaderItemModel(
                        uiRowType = UIRowType.Header,
                        itemTitle = viewModel.localisationService.taxOverviewTitle,
                        imageVector = Icons.Outlined.Info,
                    ),
                    StandardItemData(
                        itemTitle = viewModel.localisationService.grossSalesTitle,
                        uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                        uiRowType = UIRowType.Between,
                        subtitleEnd = data.gross.asUIText(),
                    ),
                    StandardItemData(
                        itemTitle = viewModel.localisationService.nonTaxableSalesTitle,
                        uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                        uiRowType = UIRowType.Between,
                        subtitleEnd = data.nonTaxable.asUIText(),
                    ),
                ),
            )

            viewModel.loadingState.add(
                StandardItemData(
                    itemTitle = viewModel.localisationService.taxableSalesTitle,
                    uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                    uiRowType = UIRowType.Between,
                    subtitleEnd = data.taxable.asUIText(),
                ),
            )

            // Only taxes with a positive unit amount get a row. For taxes with units 0 and 150,
            // only the second one is listed.
            data.taxes.forEach { tax ->
                if (tax.amount.units > 0) {
                    viewModel.loadingState.add(
                        StandardItemData(
                            itemTitle = tax.toTaxNameString(),
                            uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                            uiRowType = UIRowType.Between,
                            subtitleEnd = tax.toTaxAmountString(viewModel.localisationService.lineInclusiveTag),
                        ),
                    )
                }
            }

            // Net closes the figures in bold with no divider, and the download dropdown follows as
            // the last row. Its click handler wraps a kind-0 callback, so picking a format sends
            // DownloadReport for that item.
            viewModel.loadingState.addAll(
                listOf(
                    StandardItemData(
                        itemTitle = viewModel.localisationService.lineNet,
                        uiRowOptions = listOf(
                            UIRowOption.ShowEndSubtitle,
                            UIRowOption.BoldEndSubtitle,
                            UIRowOption.BoldTitle,
                            UIRowOption.NoDivider,
                        ),
                        uiRowType = UIRowType.Between,
                        subtitleEnd = data.net.asUIText(),
                    ),
                    ButtonDropdownModel(
                        type = UIRowType.Last,
                        title = viewModel.localisationService.reportDownloadCTA,
                        option = listOf(
                            Pair(ReportFormats.PDF.title, org.slf4j.helpers.g_2.o()),
                            Pair(ReportFormats.CSV.title, org.slf4j.helpers.g_2.o()),
                            Pair(ReportFormats.EXCEL.title, org.slf4j.helpers.g_2.o()),
                        ),
                        onItemClicked = { TaxReportCallback(viewModel, 0)(it) },
                    ),
                ),
            )

            // The idle state is returned only after every row is already in loadingState.
            viewModel.currentState.copy(
                baseState = viewModel.initialState().baseState.idle(),
            )
        }
        else -> {
            // Unknown kinds get the same failure handling as kind 1.
            val result = value as ResultResponse<*>
            viewModel.currentState.copy(
                baseState = viewModel.initialState().baseState.failure(result.error),
            )
        }
    }
}
