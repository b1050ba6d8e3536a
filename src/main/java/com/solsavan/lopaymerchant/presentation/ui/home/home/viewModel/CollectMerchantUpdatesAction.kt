/*
 * Collects the merchant state flow into a HomeEventCollector, suspending while it keeps emitting.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

class CollectMerchantUpdatesAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.merchantServices.merchantStateFlow.collect(HomeEventCollector(viewModel, 3))
    }
}
