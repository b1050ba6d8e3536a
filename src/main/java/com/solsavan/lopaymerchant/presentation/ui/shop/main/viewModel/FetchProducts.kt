/*
 * Fetches a page of products by saving the merchant id and page offset into productsParams, then
 * executing the use case.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import com.solsavan.core.base.ResultResponse

internal suspend fun ShopViewModel.fetchProducts(pageNumber: Int): ResultResponse<*> {
    productsParams = productsParams.copy(
        merchantId = merchantServices.getMerchantId(),
        pageOffset = pageNumber
    )
    return getProductsUseCase.execute(productsParams)
}
