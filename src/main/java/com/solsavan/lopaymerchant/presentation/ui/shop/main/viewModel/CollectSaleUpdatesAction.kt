/*
 * Passes each sale update from the cart service to a ShopViewModelCollector built with 5, for as
 * long as collection runs.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

class CollectSaleUpdatesAction(private val viewModel: ShopViewModel) {
    suspend operator fun invoke() {
        viewModel.salesCartService.saleUpdates.collect(
            ShopViewModelCollector(viewModel, 5)
        )
    }


}
