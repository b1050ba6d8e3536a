package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.SaleParam
import kotlinx.coroutines.delay

internal suspend fun ShopViewModel.fetchCartRemote(saleId: String, addDelay: Boolean) {
    val param = SaleParam.GetSaleParam(
        requestId = saleId,
        merchantId = merchantServices.getMerchantId()
    )
    // With addDelay the fetch waits one second; otherwise it starts immediately.
    delay(if (addDelay) 1000 else 0)
    getSaleInfoUseCase(param, DispatcherProvider.IO) {
        it.rootFlowCollector(
            this,
            saleId
        ) { saleId ->
            /*
                when collector get the saleId (merchant resend the request and cart is not empty) then open send request; else
                when collector hasn't any items (folders|products) this means no saleId in backend. so open the send request
                else open the cart
             */
            val action: Navigation = when {
                // A non-null saleId always wins, even when the grid has items.
                saleId is String -> SendRequest(saleId)
                // Collection data must be loaded here, because a null value or a null data list
                // makes the !! throw.
                !_collectionData.value?.data?.any { data -> data.folder != null || data.product != null }!! -> SendRequest(
                    null
                )

                else -> ShowEmptyCart(list.nonEmpty().cart)
            }
            navigate(action)
        }
    }
}
