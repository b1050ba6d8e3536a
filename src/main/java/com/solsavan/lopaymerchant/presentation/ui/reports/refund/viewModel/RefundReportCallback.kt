/*
 * Turns a report result into screen state, with a branch number fixed at construction choosing
 * what each call does. Branch 0 sends a download request for the chosen value and returns Unit.
 * Branch 2 rebuilds the shared `stateHolder` list from a successful refund report and returns an
 * idle copy of the current state. Branch 1 and any other number return a failure copy, and only
 * branch 1 also disables the dropdown. The download button's click handler builds a new branch-0
 * instance, so clicks come back through this class.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.refund.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Undo
import androidx.compose.material.icons.outlined.Info
import app.report.DateFormat2 as DateFormat
import app.report.DateTimeSeparator
import app.reports.refund.DownloadReport
import app.reports.refund.RefundClicked
import app.theme.ColorPalette
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.joinWithDefaultSeparator
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setDropdownEnabled
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.reports.RefundReportDomainModel
import com.sybevex.core.ui.composables.button.ButtonDropdownModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.PeriodItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData

/**
 * `viewModel` is both read (query data, localisation, current state) and mutated (its
 * `stateHolder` list) by the branches, and `branch` never changes after construction.
 */
class RefundReportCallback(
  val viewModel: RefundReportViewModel,
  val branch: Int
) : (Any?) -> Any {
  /**
   * Each branch casts `value` with an unchecked `as`, so a value of the wrong type, or null,
   * throws instead of being ignored.
   */
  override operator fun invoke(value: Any?): Any {
    when (branch) {
      0 -> {
        val transactionId = value as String
        viewModel.handleEvent(DownloadReport(transactionId))
        // No state is returned here; any state change is left to the view model's handling of
        // `DownloadReport`.
        return Unit
      }
      1 -> {
        val result = value as ResultResponse<*>
        // On this failure path the dropdown is disabled before the failure state is built; the
        // `else` branch skips this step.
        viewModel.stateHolder.setDropdownEnabled(false)
        val state = viewModel.currentState
        // The base state starts from `initialState()` rather than the current one, so earlier base
        // status is dropped, while `copy` keeps every other field of `currentState`.
        return state.copy(baseState = viewModel.initialState().baseState.failure(result.error))
      }
      2 -> {
        val result = value as ResultResponse<*>
        // The report is read from `data` with a non-null cast, so a result without data throws
        // here.
        val report = result.data as RefundReportDomainModel
        with(viewModel.stateHolder) {
          // Clearing before `addAll` replaces the list, so a repeated success does not append a
          // second set of rows.
          clear()
          addAll(
            mutableListOf<UiItem>().apply {
              // For example, with `numberOfRefunds` of 0 the amount row becomes `Last` and no
              // download row is added. The breakdown below depends on `refunds` being non-empty
              // instead, so it is decided separately.
              val hasRefunds = report.numberOfRefunds > 0
              // --- PERIOD ---
              add(
                PeriodItemData(
                  uiRowType = UIRowType.Single,
                  itemTitle = if (viewModel.teamDataMissing) viewModel.localisationService.reportPeriodTitle else viewModel.localisationService.filtersTitle,
                  otherInfo = viewModel.queryData.teamData?.run { viewModel.localisationService.memberNameTitle to memberNames.joinWithDefaultSeparator() },
                  itemDateTitle = viewModel.localisationService.reportDateTitle,
                  startDateTitle = viewModel.localisationService.reportStartDateTitle,
                  endDateTitle = viewModel.localisationService.reportEndDateTitle,
                  onlyDateTitle = viewModel.localisationService.reportOnlyDateTitle,
                  startDate = viewModel.dateTimeUtils.formatWithLocalOffset(viewModel.queryData.startDate, format = DateFormat),
                  endDate = viewModel.dateTimeUtils.formatWithLocalOffset(viewModel.queryData.endDate, format = DateFormat)
                )
              )
              // --- REFUND OVERVIEW ---
              add(
                HeaderItemModel(
                  itemTitle = viewModel.localisationService.refundOverviewTitle,
                  uiRowType = UIRowType.Header,
                  imageVector = Icons.Outlined.Info
                )
              )
              add(
                StandardItemData(
                  itemTitle = viewModel.localisationService.refundNumberTitle,
                  subtitleEnd = report.numberOfRefunds.toString(),
                  uiRowType = UIRowType.Between,
                  uiRowOptions = listOf(UIRowOption.ShowEndSubtitle)
                )
              )
              // When there is no download button after it, this row closes the overview group.
              add(
                StandardItemData(
                  itemTitle = viewModel.localisationService.refundAmountTitle,
                  subtitleEnd = report.totalAmount.asUIText(),
                  uiRowType = if (hasRefunds) UIRowType.Between else UIRowType.Last,
                  uiRowOptions = listOf(UIRowOption.ShowEndSubtitle)
                )
              )
              // --- DOWNLOAD REPORT ---
              if (hasRefunds) {
                // Selecting a format passes the clicked item to a branch-0 callback, which casts
                // it to `String` as the transaction id for `DownloadReport`.
                add(
                  ButtonDropdownModel(
                    type = UIRowType.Last,
                    title = viewModel.localisationService.refundDownloadTitle,
                    option = listOf(
                      ReportFormats.CSV.title to org.slf4j.helpers.g_2.o(),
                      ReportFormats.EXCEL.title to org.slf4j.helpers.g_2.o()
                    ),
                    onItemClicked = { RefundReportCallback(viewModel, 0)(it) }
                  )
                )
              }
              // --- REFUND BREAKDOWN ---
              if (report.refunds.isNotEmpty()) {
                add(
                  HeaderItemModel(
                    itemTitle = viewModel.localisationService.refundBreakdownTitle,
                    uiRowType = UIRowType.Header
                  )
                )
                // Each row's type comes from its index in `refunds`, and each click lambda
                // captures its own `refund` for `RefundClicked`.
                report.refunds.forEachIndexed { index, refund ->
                  add(
                    StandardItemData(
                      itemTitle = viewModel.localisationService.refundItemTitle,
                      itemSubtitle = viewModel.dateTimeUtils.formatWithLocalOffset(refund.createdAt, format = DateTimeSeparator()),
                      subtitleEnd = refund.total.asUIText(),
                      uiRowType = report.refunds.getRowType(index, false),
                      uiRowOptions = listOf(
                        UIRowOption.ShowEndSubtitle,
                        UIRowOption.IsActionable,
                        UIRowOption.ShowSubtitle,
                        UIRowOption.ShowImage
                      ),
                      imageColor = ColorPalette.errorTone,
                      imageVector = Icons.AutoMirrored.Rounded.Undo,
                      onClick = { viewModel.handleEvent(RefundClicked(refund)) }
                    )
                  )
                }
              }
            }
          )
        }
        val state = viewModel.currentState
        // The list has already been rebuilt by this point, so the returned idle state matches the
        // rows now held.
        return state.copy(baseState = viewModel.initialState().baseState.idle())
      }
      else -> {
        // Any branch number other than 0 to 2 ends here, building the same failure state as branch
        // 1 but leaving the dropdown as it was.
        val result = value as ResultResponse<*>
        val state = viewModel.currentState
        return state.copy(baseState = viewModel.initialState().baseState.failure(result.error))
      }
    }
  }
}
