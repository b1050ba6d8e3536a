package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.CollectionParam
import com.domain.data.params.GridParam

class DeleteCollectionAction(private val viewModel: ShopViewModel) {
    suspend operator fun invoke(){

        // The id comes from gridHelper at selectedIndex, so selectedIndex must point at the
        // intended collection before this runs.
        viewModel.deleteCollectionUseCase(
            CollectionParam.Delete(
                param = GridParam.GenericParam(
                    merchantId = viewModel.merchantServices.getMerchantId(),
                    collectionId = viewModel.gridHelper.getCollectionId(viewModel.selectedIndex),
                )
            ),
            DispatcherProvider.IO,
            ShopViewModelCollector(viewModel, 1)
        )
    }
}
