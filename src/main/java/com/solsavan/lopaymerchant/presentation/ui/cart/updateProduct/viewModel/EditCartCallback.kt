/*
 * Adapts result handling for an EditCartViewModel into a single function, with type choosing the
 * branch on each call. Type 0 stores the Int argument in quantityUpdates and returns Unit. Type 1
 * reads a MerchantSaleDomainModel from a ResultResponse, loads it into the cart, saves it and the
 * current merchant id through userService, and returns a state that navigates back. Any other type
 * returns a state whose base state is a failure built from the response's error.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.viewModel

import com.solsavan.core.base.ResultResponse
import com.domain.domain.model.sale.MerchantSaleDomainModel
import navigation.NavigateBackAction.INSTANCE as NavigateBackAction

class EditCartCallback(private val viewModel: EditCartViewModel, private val type: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (type) {
            0 -> {
                // An argument of the wrong type throws ClassCastException at these casts.
                viewModel.quantityUpdates.value = p1 as Int
                Unit
            }

            1 -> {
                // Stores the returned sale and navigates back
                val data = (p1 as ResultResponse<*>).data as MerchantSaleDomainModel
                viewModel.salesCartService.loadSale(data)
                viewModel.userService.saveMerchantSale(data)
                viewModel.userService.saveMerchantSaleId(data.id)
                viewModel.userService.saveSaleAssociatedMerchant(viewModel.merchantServices.merchantId)
                viewModel.initialState().copy(navigation = NavigateBackAction)
            }

            else -> {
                val response = p1 as ResultResponse<*>
                viewModel.initialState().copy(state = viewModel.initialState().baseState.failure(response.error))
            }
        }
    }
}
