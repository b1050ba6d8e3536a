package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import kotlinx.coroutines.flow.FlowCollector
import receipt.ReceiptAction
import app.receipt.UpdateShowAddress

/**
 * Turns the result of the address update into screen state and events.
 */
class ReceiptStateCollector(val viewModel: ReceiptViewModel) : FlowCollector<ResultResponse<*>> {
    override suspend fun emit(value: ResultResponse<*>) {
        // Only Success and Failure change state; any other result is ignored.
        when (value) {
            is Success -> {
                // mark the address as hidden in the merchant config
                viewModel.merchantServices.setMerchantConfig(viewModel.merchantServices.merchantConfig.copy(enabled = false), false)

                viewModel.emitState(viewModel.valid().copy(action = ReceiptAction.DEFAULT))
                viewModel.emitEvent(UpdateShowAddress(shouldShow = false))
            }

            is Failure -> {
                // Failure keeps the current valid state and only swaps in the failed base state.
                viewModel.emitState(
                    viewModel.valid().copy(baseState = viewModel.valid().baseState.failure(value.error))
                )
            }

            else -> Unit
        }
    }

}
