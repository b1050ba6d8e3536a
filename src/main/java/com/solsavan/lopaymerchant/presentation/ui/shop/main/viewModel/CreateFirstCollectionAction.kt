/*
 * Creates a collection for the current merchant through the update-collection use case on the IO
 * dispatcher, using the localisation service's default new-collection name.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.CollectionParam
import com.domain.data.params.GridParam

class CreateFirstCollectionAction(private val viewModel: ShopViewModel) {
    suspend operator fun invoke() {
        // requestBodyUtils wraps the default name into the request body, and the results are
        // passed to a ShopViewModelCollector built with 6.
        viewModel.updateCollectionUseCase(
            CollectionParam.Create(param =
            GridParam.GenericParam(
                merchantId = viewModel.merchantServices.getMerchantId(),
                requestBody = viewModel.requestBodyUtils.getNameBody(viewModel.localisationService.newCollectionDefaultName)
            )),
            DispatcherProvider.IO,
            ShopViewModelCollector(viewModel, 6)
        )
    }
}
