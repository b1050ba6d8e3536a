/*
 * Collects the merchant status flow into a MerchantFlowCollector bound to the view model,
 * suspending for as long as collection runs.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

class CollectMerchantStatusAction(private val viewModel: ShopViewModel) {
    suspend operator fun invoke(){
        viewModel.merchantServices.merchantStatus.collect(MerchantFlowCollector(viewModel))
    }
}
