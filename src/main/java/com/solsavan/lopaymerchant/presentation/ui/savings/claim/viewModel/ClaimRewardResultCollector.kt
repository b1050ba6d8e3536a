/*
 * Handles claim results and merchant-refresh results for the claim reward screen, and the mode
 * fixed at construction picks which flow is handled. A successful claim, whether single or all,
 * tracks an analytics event, refreshes rewards and starts a merchant refresh without showing
 * loading. The merchant mode reads selectedReward and selectedAmount, which the claim-all path
 * sets, to choose the next screen action. Every Failure emits the initial state with its base
 * state marked as failed. Any other result is ignored.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.claim.viewModel

import app.analytics.events.AmountKey
import app.accounttype.events.HandleRewardClaimed
import app.accounttype.events.ShowSavingsUpsell.instance as ShowSavingsUpsell
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.lopaymerchant.services.ClaimScreenTag
import com.solsavan.lopaymerchant.services.UIHandler
import app.analytics.events.AccountSetupEvent
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.referrals.RewardItemDomainModel
import com.domain.domain.model.referrals.RewardType
import kotlinx.coroutines.flow.FlowCollector

// mode 0 handles the claim-all result, 1 a single claim result, any other mode the merchant refresh
class ClaimRewardResultCollector(
    private val viewModel: ClaimRewardViewModel,
    private val mode: Int
) : FlowCollector<ResultResponse<*>> {

    override suspend fun emit(value: ResultResponse<*>) {
        when (mode) {
            0 -> {
                when (value) {
                    is Success -> {
                        // This is an unchecked cast: the success data is taken to be the list of
                        // claimed rewards.
                        val response = value.data as List<RewardItemDomainModel>
                        // Only an onboarding reward is stored. If the list has none, the earlier
                        // selectedReward stays unchanged.
                        response.firstOrNull { it.type == RewardType.OnBoarding }?.let { viewModel.selectedReward = it }
                        // An empty list leaves no amount. The total keeps every field of the
                        // first item except units, e.g. 500 + 250 gives 750 units.
                        viewModel.selectedAmount = response.firstOrNull()?.value?.copy(units = response.sumOf { it.value.units })
                        viewModel.analyticsService.track("all_rewards_claimed", AccountSetupEvent)
                        viewModel.rewardsService.refreshRewards()
                        viewModel.triggerActionWithoutLoading(viewModel.dispatcher, action = { viewModel.refreshMerchant() })
                    }
                    is Failure -> {
                        viewModel.emitState(viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(value.error)))
                    }
                    else -> {}
                }
            }
            1 -> {
                when (value) {
                    is Success -> {
                        // The amount is sent in whole currency units by dividing by 100, so 750
                        // units gives "7.5". With no amount, the null chain turns into the string
                        // "null".
                        viewModel.analyticsService.track("reward_claimed", AccountSetupEvent, params = listOf(AmountKey to viewModel.selectedAmount?.units?.div(100.0).toString()))
                        viewModel.rewardsService.refreshRewards()
                        viewModel.triggerActionWithoutLoading(viewModel.dispatcher, action = { viewModel.refreshMerchant() })
                    }
                    is Failure -> {
                        viewModel.emitState(viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(value.error)))
                    }
                    else -> {}
                }
            }
            else -> {
                when (value) {
                    is Success -> {
                        val merchant = value.data as MerchantDomainModel
                        // The merchant is stored through merchantServices before any broadcast or
                        // event goes out.
                        viewModel.merchantServices.updateAndSetMerchant(merchant)
                        // Only an onboarding claim broadcasts the claim screen tag to the home
                        // handler.
                        if (viewModel.selectedReward?.type == RewardType.OnBoarding) {
                            viewModel.broadcastService.sendBroadcast(UIHandler.Home to ClaimScreenTag)
                        }
                        // An onboarding reward leads to the savings upsell. Any other reward gets
                        // HandleRewardClaimed with the amount as text, and that text is "null"
                        // when no amount was set.
                        val nextEvent = if (viewModel.selectedReward?.type == RewardType.OnBoarding) ShowSavingsUpsell else HandleRewardClaimed(viewModel.selectedAmount?.asUIText().toString())
                        viewModel.emitState(viewModel.initialState().copy(action = nextEvent))
                    }
                    is Failure -> {
                        viewModel.emitState(viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(value.error)))
                    }
                    else -> {}
                }
            }
        }
    }
}
