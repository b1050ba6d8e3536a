package com.solsavan.lopaymerchant.presentation.ui.fees.summary.viewModel

import cardaction.FeeSummaryState
import com.solsavan.core.base.ResultResponse

/** The fee results the event collector hands on, by kind: 0 loaded fees, any other a failed fetch. */
class FeeSummaryCallbacks(
    private val viewModel: FeeSummaryViewModel,
    private val kind: Int
) : (Any) -> FeeSummaryState {
    override fun invoke(result: Any): FeeSummaryState = when (kind) {
        0 -> viewModel.handleFees(result as ResultResponse.Success<*>)
        else -> viewModel.handleFeesFailure(result as ResultResponse.Failure<*>)
    }
}
