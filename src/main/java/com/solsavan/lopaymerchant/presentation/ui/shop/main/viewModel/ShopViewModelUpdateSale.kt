/*
 * Serialises the cart's sale data and hands it, with the merchant id, to the sale use case,
 * passing ShopViewModelCollector as the collector.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.SaleParam
import com.domain.data.params.UpdateSaleParam

// Creates the sale when it has no id yet, otherwise updates it.
internal suspend fun ShopViewModel.updateSale() {
    val requestBody =
        requestBodyUtils.getRequestBodyFromDataClass(salesCartService.saleData)
    val param =
        SaleParam.GenericSaleParam(salesCartService.getSaleId(), merchantServices.merchantId(), requestBody = requestBody)
    // An empty id selects Create. The same param, including that empty id, is wrapped in either
    // case.
    val saleParam =
        if (salesCartService.getSaleId().isEmpty()) UpdateSaleParam.Create(param)
        else UpdateSaleParam.Update(param)
    updateSaleUseCase(
        saleParam, DispatcherProvider.dispatcher, ShopViewModelCollector(this, 7)
    )
}
