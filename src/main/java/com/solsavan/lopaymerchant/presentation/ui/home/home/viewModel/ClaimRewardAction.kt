/*
 * Claims one reward by id through the view model's use case, after switching the current alert
 * into its loading state.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.RewardsParams
import com.domain.domain.model.common.PriceDomainModel

class ClaimRewardAction(
    private val viewModel: HomeViewModel,
    private val rewardId: String,
    private val rewardBalance: PriceDomainModel
) {
    suspend operator fun invoke() {
        // With no current alert, the safe call passes null on rather than a loading alert.
        viewModel.setAlertState(
            viewModel.alertState.value?.withLoading(true)
        )
        
        // The collector is given the reward balance to handle the claim's results with.
        viewModel.claimRewardUseCase(
            RewardsParams.ClaimRewardParam(
                id = rewardId
            ),
            DispatcherProvider,
            RewardClaimCollector(viewModel, rewardBalance)
        )
    }
}
