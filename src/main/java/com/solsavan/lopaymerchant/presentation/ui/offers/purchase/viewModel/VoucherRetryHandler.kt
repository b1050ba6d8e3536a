/*
 * Handles a failed voucher load by starting another attempt while the view model's retryCount is
 * below five, and otherwise turns the captured error into an error state. Each retry runs
 * getVoucherAction under triggerActionWithLoading. The counter lives on the view model, so it
 * carries across handler instances.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.purchase.viewModel

import androidx.compose.foundation.interaction.f_2
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.ResultResponse
import com.domain.data.params.OffersParams
import voucher.PurchaseGiftCardState

class VoucherRetryHandler(
    private val viewModel: PurchaseGiftCardViewModel,
    private val voucherId: String,
    private val result: ResultResponse<Any?>
) : (ResultResponse<Any?>) -> PurchaseGiftCardState {
    /**
     * The argument is ignored; the captured result supplies the error.
     */
    override fun invoke(_ignored: ResultResponse<Any?>): PurchaseGiftCardState {
        val retryAttempt = viewModel.retryCount
        // Retry loading the voucher up to five times before showing the error
        return if (retryAttempt < 5) {
            // The attempt is counted before the load starts: with retryCount at 4, this retry
            // raises it to 5, and the next failure returns the error state.
            viewModel.retryCount += 1
            val voucherParam = OffersParams.GetVoucherParam(voucherId)
            viewModel.triggerActionWithLoading(
                viewModel.dispatcher,
                action = getVoucherAction(viewModel, voucherParam, voucherId)
            )
            // The plain initial state is returned while the new load runs.
            viewModel.initialState
        } else {
            viewModel.initialState.copy(
                baseState = viewModel.initialState.baseState.error(result.error)
            )
        }
    }
}

/** Loads the voucher again; its result goes through the same collector as FindVoucher's. */
private fun getVoucherAction(
    viewModel: PurchaseGiftCardViewModel, param: OffersParams.GetVoucherParam, voucherId: String
): suspend () -> Unit = {
    viewModel.getVoucherUseCase(param, DispatcherProvider, f_2(16, viewModel, voucherId))
}
