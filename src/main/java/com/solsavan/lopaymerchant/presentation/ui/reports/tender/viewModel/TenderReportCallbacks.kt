package com.solsavan.lopaymerchant.presentation.ui.reports.tender.viewModel

import com.solsavan.core.base.ResultResponse
import reports2.TenderReportState

/** The report results the event collector hands on, by kind: 2 a loaded report, any other a failed one. */
class TenderReportCallbacks(
    private val viewModel: TenderReportViewModel,
    private val kind: Int
) : (ResultResponse<*>) -> TenderReportState {
    override fun invoke(result: ResultResponse<*>): TenderReportState = when (kind) {
        2 -> viewModel.handleReportResult(result)
        else -> viewModel.currentState.copy(baseState = viewModel.initialState().baseState.failure(result.error))
    }
}
