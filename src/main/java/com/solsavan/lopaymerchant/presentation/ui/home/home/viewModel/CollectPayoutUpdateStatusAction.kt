/*
 * Collects payout status updates into a MerchantStateCollector, suspending while the flow keeps
 * emitting.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

class CollectPayoutUpdateStatusAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.payoutService.payoutStatus.collect(MerchantStateCollector(viewModel))
    }
}
