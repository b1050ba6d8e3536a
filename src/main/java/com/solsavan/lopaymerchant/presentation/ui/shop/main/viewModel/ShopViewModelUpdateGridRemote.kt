/*
 * Serialises the current grid parameters into a request body and passes it, with the merchant id,
 * to the update-grid use case.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import com.solsavan.core.base.DispatcherProvider
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel.ResultCollector
import com.domain.data.params.GridParam

internal suspend fun ShopViewModel.fetchGridRemote(
    getGrid: Boolean
) {
    val requestBody = requestBodyUtils.getRequestBodyFromDataClass(gridHelper.gridParams())
    val params = GridParam.UpdateGridParam(merchantServices.merchantId(), requestBody)
    // ResultCollector receives this view model and the getGrid flag, and the use case runs on
    // DispatcherProvider.dispatcher.
    updateGridUseCase(
        params,
        DispatcherProvider.dispatcher,
        ResultCollector(this@fetchGridRemote, getGrid)
    )
}
