/*
 * Builds the cart state for the success or failure side of handleResult, chosen by kind. Kind 0
 * clears the cart, refreshes the sale and returns a fresh initial state with no action. Any other
 * kind keeps the initial state but marks its base state as failed with the result's error.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.cart.viewModel

import com.solsavan.core.base.ResultResponse
import cart.CartState
import app.income.NoAction.INSTANCE as NoAction

class CartStateMapper(
    private val viewModel: CartViewModel,
    private val kind: Int
) : Function1<ResultResponse<*>, CartState> {

    override fun invoke(p1: ResultResponse<*>): CartState {
        return when (kind) {
            0 -> { // handleResult success
                val sd = viewModel
                sd.salesCartService.clearCart(false)
                sd.refreshSale()
                CartViewModel.createInitialState().copy(
                    action = NoAction
                )
            }
            else -> { // handleResult failure
                val failureState = viewModel.initialState().copy(
                    baseState = viewModel.initialState().baseState.failure(p1.error)
                )
                failureState
            }
        }
    }
}
