/*
 * Forwards every value of the broadcast service's state flow to a ShopViewModelCollector built
 * with 4, suspending while it collects.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

class CollectBroadcastStateAction(private val viewModel: ShopViewModel) {
    suspend operator fun invoke() {
        viewModel.broadcastService.broadcastState.collect(ShopViewModelCollector(viewModel, 4))
    }
}
