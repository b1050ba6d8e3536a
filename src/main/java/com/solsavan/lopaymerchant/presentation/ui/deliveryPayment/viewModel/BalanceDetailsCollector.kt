package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.viewModel

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.domain.model.cashAdvance.BalancePaymentDetailsModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector implementation for balance payment details results.
 * On success stores the details with the breakdown flag set from whether a breakdown is present,
 * on failure emits an error state
 */
class BalanceDetailsCollector(
    @JvmField val viewModel: DeliveryPaymentViewModel,
) : FlowCollector<ResultResponse<*>> {
    override suspend fun emit(value: ResultResponse<*>): Unit {
        val it: ResultResponse<*> = value
        if (it is Success) {
            val model = it.data as BalancePaymentDetailsModel?
            viewModel.balancePaymentDetails = model
            val balancePaymentDetailsModel: BalancePaymentDetailsModel?
            if (model == null) {
                balancePaymentDetailsModel = null
            } else {
                // Any non-null usingBalanceBreakdown becomes true, and null becomes false.
                balancePaymentDetailsModel = model.copy(usingBalanceBreakdown = model.usingBalanceBreakdown != null)
            }
            viewModel.balancePaymentDetails = balancePaymentDetailsModel
            // Rows are rebuilt after the second assignment, so they read the adjusted details.
            viewModel.rebuildRows()
        } else if (it is Failure) {
            // On failure, the previous balancePaymentDetails stay in place. Results that are
            // neither Success nor Failure are ignored.
            viewModel.emitState(viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(it.error)))
        }
        return Unit
    }
}
