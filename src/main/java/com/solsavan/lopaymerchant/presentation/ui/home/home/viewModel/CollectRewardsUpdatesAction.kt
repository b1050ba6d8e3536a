/*
 * Collects the rewards service's state into a RewardsStateCollector, suspending while it keeps
 * emitting.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

class CollectRewardsUpdatesAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.rewardsService.state.collect(
            RewardsStateCollector(viewModel)
        )
    }
}
