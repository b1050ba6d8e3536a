/*
 * Turns each result of the shop report request into either an error state or a navigation target
 * on ReportInfoViewModel. Both branches clear the shop report loading flag first. A successful
 * report with an empty breakdown is shown as an error, while a non-empty one opens the shop report
 * screen using the view model's query data.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.info.viewModel

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.domain.domain.model.sale.SalesReportDomainModel
import app.error.ErrorInfo
import kotlinx.coroutines.flow.FlowCollector
import app.report.actions.ToShopReport

class ReportInfoCollector(
    private val viewModel: ReportInfoViewModel
) : FlowCollector<ResultResponse<*>> {

    override suspend fun emit(value: ResultResponse<*>) {
        // The shop report loading item is switched off for every result, whether it succeeded or
        // failed.
        viewModel.loadingState.setItemEnabled("ShopReports", false)

        when (value) {
            is Success<*> -> {
                // This is an unchecked cast, so success data of any other type throws
                // ClassCastException here.
                val salesReport = value.data as SalesReportDomainModel
                if (salesReport.breakdown.breakdownItems.isEmpty()) {
                    // An empty breakdown is shown as a failure with the "no report" message
                    val error = ErrorInfo(viewModel.localisationService.noShopReportMessage, null)
                    // The state is rebuilt from the initial state, so no values from an earlier
                    // load remain on screen.
                    viewModel.emitClearingState(
                        viewModel.initialState().copy(baseState = BaseState.create(error, false, false))
                    )
                } else {
                    viewModel.setNavigationTarget(
                        ToShopReport(
                            reportType = viewModel.queryData.reportType,
                            queryData = viewModel.queryData,
                            report = salesReport.summary.copy(
                                startDate = viewModel.queryData.startDate,
                                endDate = viewModel.queryData.endDate
                            )
                        )
                    )
                }
            }

            is Failure<*> -> {
                val error = value.error
                // The error from the response is passed on unchanged.
                viewModel.emitClearingState(
                    viewModel.initialState().copy(baseState = BaseState.failure(error))
                )
            }
        }
    }
}
