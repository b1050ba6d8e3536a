/*
 * Applies each result emitted by a flow to ReceiptViewModel's state and merchant configuration. On
 * Success it marks the merchant config as not VAT registered, clears the pending action and hides
 * the address. On Failure it keeps the current state and records the error in its base state.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import kotlinx.coroutines.flow.FlowCollector
import app.effects.NoAction.INSTANCE as NoAction
import app.receipt.UpdateShowAddress

/**
 * Returns nothing to the flow; every effect goes through the view model passed in.
 */
class ReceiptStateCollector(val viewModel: ReceiptViewModel) : FlowCollector<ResultResponse<*>> {
    override suspend fun emit(value: ResultResponse<*>) {
        // Results that are neither Success nor Failure fall to else and leave state untouched.
        when (value) {
            is Success -> {
                // the merchant is no longer VAT registered
                viewModel.merchantServices.setMerchantConfig(viewModel.merchantServices.merchantConfig.copy(isVATRegistered = false), false)

                // The action is reset to NoAction first, so the address event that follows is
                // handled against a state with no pending action.
                viewModel.emitState(viewModel.currentState.copy(action = NoAction))
                viewModel.handleEvent(UpdateShowAddress(false))
            }

            is Failure -> {
                // Failure keeps the current state and only swaps in the failed base state.
                viewModel.emitState(
                    viewModel.currentState.copy(baseState = viewModel.currentState.baseState.failure(value.error))
                )
            }

            else -> Unit
        }
    }

}
