/*
 * Collects the broadcast service's state flow into a HomeEventCollector, suspending while it keeps
 * emitting.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

class CollectBroadcastUpdatesAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.broadcastService.broadcastState.collect(HomeEventCollector(viewModel, 2))
    }
}
