/*
 * Maps any ResultResponse to the view model's initial DeliveryState with its base state marked as
 * a failure carrying the response's error, and the mode value does not change that outcome.
 */
package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.viewModel

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse
import deliverystate.DeliveryState

class ErrorResultMapper(
    private val viewModel: DeliveryPaymentViewModel,
    private val mode: Int,
) : (ResultResponse<*>) -> DeliveryState {
    override fun invoke(it: ResultResponse<*>) = when (mode) {
        0 -> viewModel.initialState().copy(baseState = BaseState.failure(it.error))
        else -> viewModel.initialState().copy(baseState = BaseState.failure(it.error))
    }
}
