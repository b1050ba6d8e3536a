/*
 * Loads the merchant grid through the grid use case on the IO dispatcher, with results collected
 * by rootFlowCollector.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.GridParam

internal suspend fun ShopViewModel.getGrid() {
    getGridUseCase(
        GridParam.GetGridParam(merchantServices.getMerchantId()),
        DispatcherProvider.IO
    ) { it.rootFlowCollector(this) }
}
