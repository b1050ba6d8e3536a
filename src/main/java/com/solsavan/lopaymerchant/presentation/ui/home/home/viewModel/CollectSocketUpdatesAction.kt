package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

class CollectSocketUpdatesAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // Suspends until the socket flow ends or this coroutine is cancelled.
        viewModel.socketService.sharedEventFlow.collect(HomeEventCollector(viewModel, 6))
    }
}
