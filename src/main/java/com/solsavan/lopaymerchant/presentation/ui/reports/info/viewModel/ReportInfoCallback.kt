/*
 * Turns the results of report requests into screen state for ReportInfoViewModel, through one
 * function object whose integer selector picks the handler. Selector 0 takes a successful summary
 * result, stores it in viewModel.summary and then appends the report-type rows, the summary lines
 * and a download dropdown to viewModel.loadingState. For reports that are not daily, it then
 * starts the breakdown fetch. Selector 1 forwards a chosen format title as a download event.
 * Selector 2 and every other value build error states from a failed result, and selector 2 also
 * disables the dropdown in loadingState. Each handler returns a copy of viewModel.currentState
 * whose baseState comes from initialState().
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.info.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.ShoppingBasket
import androidx.compose.material.icons.outlined.SmsFailed
import app.report.DateFormat2 as DateFormat
import app.report.actions.DownloadReport as DownloadReportAction
import app.report.actions.ReportInfoState
import app.theme.ColorPalette
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.enums.ReportType
import com.solsavan.core.utils.extensions.joinWithDefaultSeparator
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setDropdownEnabled
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.reports.ReportSummaryDomainModel
import com.sybevex.core.ui.composables.button.ButtonDropdownModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.PeriodItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData

/**
 * Function object that passes its argument to one of four handlers chosen by selector, so a single
 * class can act as several different callbacks.
 */
internal class ReportInfoCallback(
    private val viewModel: ReportInfoViewModel,
    private val selector: Int,
) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        // Only 0, 1 and 2 are matched exactly, so any other value, such as 3 or -1, reaches the
        // summary failure handler.
        return when (selector) {
            0 -> {
                handleSuccessReportBriefDetailsAndCreateLoadingState(
                    result = it,
                    viewModel = viewModel
                )
            }

            1 -> {
                // This branch returns Unit, not a ReportInfoState, because the handler only sends
                // an event to the view model.
                createDownloadReportAction(it, viewModel)
            }

            2 -> {
                handleFailReportBreakdownResult(result = it, viewModel = viewModel)
            }

            else -> {
                handleFailReportBriefDetailsResult(result = it, viewModel = viewModel)
            }
        }
    }

}

/**
 * The argument must be a String, such as the format title passed by the download dropdown, or the
 * cast throws a ClassCastException.
 */
private fun createDownloadReportAction(it: Any?, viewModel: ReportInfoViewModel) {
    viewModel.onEvent(
        DownloadReportAction(
            it as String
        )
    )
}

/**
 * Requires a ResultResponse whose data is not null, because the !! below throws when data is
 * missing.
 */
private fun handleSuccessReportBriefDetailsAndCreateLoadingState(
    result: Any?,
    viewModel: ReportInfoViewModel
): ReportInfoState {

    // This generic cast is unchecked, so a wrong payload type fails only later, when data or
    // summary is read.
    result as ResultResponse<ReportSummaryDomainModel>

    // summary must be stored before anything else, because every row below reads it from the view
    // model rather than from result.
    viewModel.summary = result.data!!.summary

    val commonState = listOf(
        UIRowOption.ShowImage,
        UIRowOption.IsActionable
    )

    val showEndSubtitle = listOf(
        UIRowOption.ShowEndSubtitle,
    )

    // Computed once so the refund report row and the refunds summary line are shown or hidden
    // together.
    val hasRefunds = viewModel.summary.refunds.units != 0

    // Null when there is no team data, in which case the period row gets no extra title and name
    // pair.
    val withTeamMember = viewModel.queryData.teamData?.let {
        viewModel.localisationService.memberNameTitle to it.memberNames.joinWithDefaultSeparator()
    }

    //Info
    viewModel.loadingState.add(
        PeriodItemData(
            uiRowType = UIRowType.Single,
            itemTitle = when (viewModel.teamDataAbsent.value) {
                // The title depends on the flag, so the same row reads as a report period or as a
                // filters header.
                true -> viewModel.localisationService.reportPeriodTitle
                false -> viewModel.localisationService.filtersTitle
            },
            itemDateTitle = viewModel.localisationService.reportDateTitle,
            startDateTitle = viewModel.localisationService.reportStartDateTitle,
            endDateTitle = viewModel.localisationService.reportEndDateTitle,
            onlyDateTitle = viewModel.localisationService.reportOnlyDateTitle,
            startDate = viewModel.dateTimeUtils.formatWithLocalOffset(
                currentDate = viewModel.queryData.startDate,
                format = DateFormat
            ),
            endDate = viewModel.dateTimeUtils.formatWithLocalOffset(
                currentDate = viewModel.queryData.endDate,
                format = DateFormat
            ),
            otherInfo = withTeamMember
        )
    )

    // Only the first report row gets TopPadding, which separates the group of report rows from the
    // period row above.
    val commonSectionState = commonState + UIRowOption.TopPadding

    viewModel.loadingState.addAll(
        listOf(
            StandardItemData(
                itemTitle = viewModel.localisationService.salesReportTypeTitle,
                uiRowType = UIRowType.First,
                itemTag = "ShopReports",
                uiRowOptions = commonSectionState,
                imageVector = Icons.Outlined.ShoppingBasket,
                imageColor = ColorPalette.tertiaryContainer,
                onClick = ReportInfoActionCallback(viewModel, 0)
            ),
            StandardItemData(
                itemTitle = viewModel.localisationService.feeReportTitle,
                uiRowType = UIRowType.Between,
                uiRowOptions = commonState,
                imageVector = Icons.Outlined.Description,
                imageColor = ColorPalette.tertiaryContainer,
                onClick = ReportInfoActionCallback(viewModel, 1)
            ),
            StandardItemData(
                itemTitle = viewModel.localisationService.viewTaxReportTitle,
                uiRowType = UIRowType.Between,
                uiRowOptions = commonState,
                imageVector = Icons.Outlined.Description,
                imageColor = ColorPalette.tertiaryContainer,
                onClick = ReportInfoActionCallback(viewModel, 2)
            )
        )
    )

    // The refund report row is only added when refund units are non-zero.
    if (hasRefunds) viewModel.loadingState.add(
        StandardItemData(
            itemTitle = viewModel.localisationService.refundReportTitle,
            uiRowType = UIRowType.Between,
            uiRowOptions = commonState,
            imageVector = Icons.Outlined.Description,
            imageColor = ColorPalette.tertiaryContainer,
            onClick = ReportInfoActionCallback(viewModel, 3)
        )
    )

    // When teamDataAbsent is false, the team row below is skipped, so this row is made Last to
    // close the group of report rows.
    viewModel.loadingState.add(
        StandardItemData(
            itemTitle = viewModel.localisationService.tenderReportTitle,
            uiRowType = if (viewModel.teamDataAbsent.value) UIRowType.Between else UIRowType.Last,
            uiRowOptions = commonState,
            imageVector = Icons.Outlined.Description,
            imageColor = ColorPalette.tertiaryContainer,
            onClick = ReportInfoActionCallback(viewModel, 4)
        )
    )
    // This row appears only while teamDataAbsent is true and then closes the group as Last.
    if (viewModel.teamDataAbsent.value) viewModel.loadingState.add(
        StandardItemData(
            itemTitle = viewModel.localisationService.teamReportTitle,
            uiRowType = UIRowType.Last,
            uiRowOptions = commonState,
            imageVector = Icons.Outlined.Description,
            imageColor = ColorPalette.tertiaryContainer,
            onClick = ReportInfoActionCallback(viewModel, 5)
        )
    )

    // This Single row has no onClick, unlike the report rows, and uses SmallWrappedText.
    viewModel.loadingState.add(
        StandardItemData(
            itemTitle = viewModel.localisationService.reportOpenSaleAnnouncement,
            uiRowType = UIRowType.Single,
            uiRowOptions = listOf(
                UIRowOption.ShowImage,
                UIRowOption.SmallWrappedText,
                UIRowOption.TopPadding
            ),
            imageVector = Icons.Outlined.SmsFailed,
            imageColor = ColorPalette.lightOnTertiary,
        )
    )


    //Summary
    viewModel.loadingState.addAll(
        listOf(
            HeaderItemModel(
                itemTitle = viewModel.localisationService.reportSummaryTitle,
                uiRowType = UIRowType.Header,
                imageVector = Icons.Outlined.Info
            ),
            StandardItemData(
                uiRowType = UIRowType.Between,
                itemTitle = viewModel.localisationService.reportNumTransactions,
                uiRowOptions = showEndSubtitle,
                subtitleEnd = viewModel.summary.numberOfSales.toString()
            ),
            StandardItemData(
                uiRowType = UIRowType.Between,
                itemTitle = viewModel.localisationService.reportGrossTitle,
                uiRowOptions = showEndSubtitle,
                subtitleEnd = viewModel.summary.grossSales.asUIText()
            )
        )
    )

    // Zero discounts are hidden; a non-zero value is shown negated as a deduction.
    if (viewModel.summary.discounts.units != 0) viewModel.loadingState.add(
        StandardItemData(
            uiRowType = UIRowType.Between,
            itemTitle = viewModel.localisationService.lineDiscounts,
            uiRowOptions = showEndSubtitle,
            subtitleEnd = viewModel.summary.discounts.asUIText(isNegative = true)
        )
    )

    // Uses the same hasRefunds check as the refund report row, and shows the amount as a
    // deduction.
    if (hasRefunds) viewModel.loadingState.add(
        StandardItemData(
            uiRowType = UIRowType.Between,
            itemTitle = viewModel.localisationService.reportRefundsTitle,
            uiRowOptions = showEndSubtitle,
            subtitleEnd = viewModel.summary.refunds.asUIText(isNegative = true)
        )
    )

    // Net sales is always added, and bold title and subtitle options mark it as a subtotal line.
    viewModel.loadingState.add(
        StandardItemData(
            uiRowType = UIRowType.Between,
            itemTitle = viewModel.localisationService.reportNetSalesTitle,
            uiRowOptions = showEndSubtitle + listOf(
                UIRowOption.BoldTitle,
                UIRowOption.BoldEndSubtitle
            ),
            subtitleEnd = viewModel.summary.net.asUIText()
        )
    )

    // Taxes added to and included in the price, in the currency of the net sales
    val taxes = PriceDomainModel(
        viewModel.summary.net.currencyCode,
        viewModel.summary.taxes.addedToPrice.units + viewModel.summary.taxes.includedInPrice.units
    )
    // The row is hidden only when the sum is zero. For example, 150 added and 50 included give 200
    // units, shown as a deduction, while 100 and -100 cancel out and hide it.
    val hasTaxes = taxes.units != 0
    if (hasTaxes) viewModel.loadingState.add(
        StandardItemData(
            uiRowType = UIRowType.Between,
            itemTitle = viewModel.localisationService.posFormTaxesTitle,
            uiRowOptions = showEndSubtitle,
            subtitleEnd = taxes.asUIText(isNegative = true)
        )
    )

    // A zero cost of sales is hidden, and a non-zero value is shown negated.
    if (viewModel.summary.costOfSales.units != 0) viewModel.loadingState.add(
        StandardItemData(
            uiRowType = UIRowType.Between,
            itemTitle = viewModel.localisationService.lineCostOfSales,
            uiRowOptions = showEndSubtitle,
            subtitleEnd = viewModel.summary.costOfSales.asUIText(isNegative = true)
        )
    )

    // Shown only when positive, so a negative value is hidden too. It is negated like the other
    // deductions.
    if (viewModel.summary.cashAdvanceRepayment.units > 0) viewModel.loadingState.add(
        StandardItemData(
            itemTitle = viewModel.localisationService.lineCashAdvanceRepayment,
            uiRowType = UIRowType.Between,
            uiRowOptions = showEndSubtitle,
            subtitleEnd = viewModel.summary.cashAdvanceRepayment.asUIText(isNegative = true)
        )
    )

    // The fee, gross profit and download rows are always added, whatever the amounts.
    viewModel.loadingState.addAll(
        listOf(
            StandardItemData(
                itemTitle = viewModel.localisationService.lineFee,
                uiRowType = UIRowType.Between,
                uiRowOptions = showEndSubtitle,
                subtitleEnd = viewModel.summary.fees.asUIText(viewModel.summary.fees.units != 0)
            ),
            StandardItemData(
                itemTitle = viewModel.localisationService.lineGrossProfit,
                uiRowType = UIRowType.Between,
                uiRowOptions = showEndSubtitle + listOf(
                    UIRowOption.BoldEndSubtitle,
                    UIRowOption.BoldTitle,
                    UIRowOption.NoDivider,
                ),
                subtitleEnd = viewModel.summary.grossProfit.asUIText()
            ),
            ButtonDropdownModel(
                type = UIRowType.Last,
                title = viewModel.localisationService.reportDownloadCTA,
                option = listOf(
                    ReportFormats.PDF.title to org.slf4j.helpers.g_2.o(),
                    ReportFormats.CSV.title to org.slf4j.helpers.g_2.o(),
                    ReportFormats.EXCEL.title to org.slf4j.helpers.g_2.o(),
                ),
                onItemClicked = { ReportInfoCallback(viewModel, 1)(it) }
            )
        )
    )

    // Tips add a separate inclusions header and row, placed after the download dropdown, and only
    // for positive units.
    if (viewModel.summary.tips.units > 0) {

        // The header is added before the tips row so that the tips line sits under it.
        viewModel.loadingState.add(
            HeaderItemModel(
                itemTitle = viewModel.localisationService.reportInclusions,
                uiRowType = UIRowType.Header,
                imageVector = Icons.Outlined.Info
            )
        )

        // Marked Last because the tips line is the only row in the inclusions section.
        viewModel.loadingState.add(
            StandardItemData(
                uiRowType = UIRowType.Last,
                itemTitle = viewModel.localisationService.lineTips,
                uiRowOptions = showEndSubtitle,
                subtitleEnd = viewModel.summary.tips.asUIText()
            )
        )

    }

    //Don't load breakdowns in daily report
    if (viewModel.queryData.reportType != ReportType.Daily) {
        // Called after all rows are appended, so breakdown results are handled after the summary
        // rows are already in place.
        viewModel.fetchReportBreakdown()
    }

    // Keeps every other field of currentState and replaces only baseState with the one from
    // initialState().
    return viewModel.currentState.copy(
        baseState = viewModel.initialState().baseState
    )


}

/**
 * Failure path for the summary request, reached by any selector other than 0, 1 and 2. It copies
 * the result's error into a base state taken from initialState().
 */
private fun handleFailReportBriefDetailsResult(
    result: Any?,
    viewModel: ReportInfoViewModel
): ReportInfoState {
    // A star projection is enough, because only error is read here.
    result as ResultResponse<*>
    return viewModel.currentState.copy(
        baseState = viewModel.initialState().baseState.copy(
            error = result.error
        )
    )
}

/**
 * Failure path for the breakdown request. Unlike the summary failure, it also changes the rows
 * already in loadingState.
 */
private fun handleFailReportBreakdownResult(
    result: Any?,
    viewModel: ReportInfoViewModel
): ReportInfoState {
    result as ResultResponse<*>
    // The dropdown is disabled before the error state is returned.
    viewModel.loadingState.setDropdownEnabled(
        enabled = false
    )
    return viewModel.currentState.copy(
        baseState = viewModel.initialState().baseState.copy(
            error = result.error
        )
    )
}
