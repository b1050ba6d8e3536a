package com.solsavan.lopaymerchant.presentation.ui.payouts.detail.viewModel

import com.solsavan.core.base.ResultResponse

/** The breakdown result's handlers (kind 0 success, 1 failure): the state [PayoutDetailViewModel.breakdownState] gives. */
class PayoutDetailCallbacks(private val viewModel: PayoutDetailViewModel, private val kind: Int) : (ResultResponse<*>) -> Any {
    override fun invoke(result: ResultResponse<*>) = viewModel.breakdownState(result)
}
