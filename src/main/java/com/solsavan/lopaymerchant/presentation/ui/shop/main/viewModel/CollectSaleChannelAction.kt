/*
 * Drains the view model's event channel as a flow and hands only settled events to a
 * ShopViewModelCollector built with 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce

class CollectSaleChannelAction(private val viewModel: ShopViewModel) {
    /**
     * consumeAsFlow allows a single collector and cancels the channel when collection ends, and
     * debounce drops any event followed by another within 600 ms.
     */
    suspend operator fun invoke() = viewModel.eventChannel
        .consumeAsFlow()
        .debounce(600L)
        .collect(
            ShopViewModelCollector(viewModel, 0)
        )

}
