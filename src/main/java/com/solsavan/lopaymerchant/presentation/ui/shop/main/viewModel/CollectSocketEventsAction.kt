/*
 * Routes each event from the socket service's flow to a SocketEventCollector bound to the view
 * model, suspending while it collects.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

class CollectSocketEventsAction(private val viewModel: ShopViewModel) {
    suspend operator fun invoke() {
        viewModel.socketService.socketEvents.collect(
            SocketEventCollector(viewModel)
        )
    }
}
