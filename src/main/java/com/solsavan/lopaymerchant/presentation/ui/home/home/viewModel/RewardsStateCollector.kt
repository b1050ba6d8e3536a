/*
 * Reacts to each rewards update from a flow. With no unclaimed rewards it refreshes the savings
 * pill from the remaining balance; otherwise it shows the unclaimed list. Once any claimed reward
 * is an onboarding one, it clears a pending alert.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

import com.solsavan.lopaymerchant.services.RewardsDataState
import com.domain.domain.model.referrals.RewardType
import kotlinx.coroutines.flow.FlowCollector

class RewardsStateCollector(val viewModel: HomeViewModel) : FlowCollector<RewardsDataState>{

    override suspend fun emit(value: RewardsDataState) {
        val allRewards = value.allRewards

        // A null allRewards or a null unclaimed list counts as empty here, so the pill path also
        // runs when no reward data has arrived.
        if (allRewards?.unclaimed.isNullOrEmpty()) {
            // 1. Update Savings Pill
            val totalBalance = value.rewardBalance
            viewModel.updateSavingsPillData(totalBalance?.remaining, null)
        } else {
            // 2. Show unclaimed rewards
            allRewards?.unclaimed?.let {
                if (it.isNotEmpty()) {
                    viewModel.showUnclaimedRewards(it)
                }
            }
        }

        val hasOnBoardingReward: Boolean? = allRewards?.claimed?.any { it.type == RewardType.OnBoarding }
        if (hasOnBoardingReward == true) { // now we are sure: OnBoarding reward is present
            if (viewModel.alertState.value != null) { // Alert State contain value
                // Clear Alert State
                viewModel.setAlertState(null)
            }
        }
    }
}
