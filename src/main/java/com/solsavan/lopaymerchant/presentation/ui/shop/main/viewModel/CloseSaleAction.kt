/*
 * Closes the cart's current sale for the current merchant through the view model's close-sale use
 * case, running it on the IO dispatcher.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.SaleParam

class CloseSaleAction(private val viewModel: ShopViewModel) {
    suspend operator fun invoke() {
        // Both ids are read at the moment of the call, and the results go to a
        // ShopViewModelCollector built with 3.
        viewModel.closeSaleUseCase(
            SaleParam.GetSaleParam(
                merchantId = viewModel.merchantServices.getMerchantId(),
                saleId = viewModel.salesCartService.getSaleId()
            ), DispatcherProvider.IO, ShopViewModelCollector(viewModel, 3))
    }
}
