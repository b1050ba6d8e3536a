/*
 * Turns a ResultResponse into a ReportsListState and picks the branch from the index fixed at
 * construction, not from the response. The success branches cast result.data and add rows to the
 * view model's reportRows, and only then call createDefaultState so the new state sees those rows.
 * The failure branch adds no rows.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.list.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.ReportListType
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CategoriesUiAction
import com.domain.domain.model.reports.ReportListDomainModel
import com.domain.domain.model.sale.SalesReportDomainModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import common.InsetsI
import app.reports.events.ReportsListState
import app.theme.ColorPalette

// index 0: sales report loaded, 2: report list loaded, anything else: request failed
class ResultHandler(
    val viewModel: ReportsListViewModel,
    val index: Int
) : Function1<ResultResponse<*>, ReportsListState> {

    /**
     * An index of 1 has no branch of its own, so it falls to the failure path even when the
     * response carries data.
     */
    override fun invoke(result: ResultResponse<*>): ReportsListState {
        return when (index) {
            0 -> {
                // The cast throws if data is null or of another type.
                val data = result.data as SalesReportDomainModel
                // The summary row is added only for the Sales list type with at least one
                // breakdown item, and it is added ahead of the breakdown rows.
                if (viewModel.reportListType == ReportListType.Sales && data.breakdown.breakdownItems.isNotEmpty()) {
                    // The row's click builds a CategoriesUiAction from this response's data, which
                    // is captured when the row is created.
                    viewModel.reportRows.add(
                        StandardItemData(
                            itemTitle = viewModel.localisationService.ctaViewSummaryForPeriod,
                            uiRowOptions = listOf(
                                UIRowOption.IsActionable,
                                UIRowOption.TopPadding,
                                UIRowOption.ShowImage
                            ),
                            uiRowType = UIRowType.Single,
                            imageVector = InsetsI.StarFour,
                            imageColor = ColorPalette.tertiaryContainer,
                            onClick = { CategoriesUiAction(12, data, viewModel)() }
                        )
                    )
                }
                viewModel.buildReportRows(data.breakdown.breakdownItems)
                viewModel.createDefaultState()
            }

            2 -> {
                val data = result.data as ReportListDomainModel
                viewModel.buildReportRows(data.reportList)
                viewModel.createDefaultState()
            }

            else -> {
                // Handle any error responses here
                viewModel.createDefaultState().copy(
                    baseState = viewModel.createDefaultState().baseState.failure(result.error)
                )
            }
        }
    }
}
