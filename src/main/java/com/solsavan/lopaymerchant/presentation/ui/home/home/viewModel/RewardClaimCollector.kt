/*
 * Handles the result of a reward claim for HomeViewModel. On success it tracks the claimed amount,
 * clears the alert, and refreshes both rewards and home data. It then stores the merchant with
 * onboarding marked incomplete and shows a savings pill built from the price given at
 * construction. On failure it turns off the alert's loading and emits an initial state carrying
 * the error.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

import app.analytics.events.AccountSetupEvent
import app.analytics.events.AmountKey
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsMainPillData
import com.sybevex.core.ui.composables.text.Highlight
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.referrals.RewardItemDomainModel
import kotlinx.coroutines.flow.FlowCollector

class RewardClaimCollector(
    private val viewModel: HomeViewModel,
    private val price: PriceDomainModel
) : FlowCollector<ResultResponse<Any?>?> {

    override suspend fun emit(value: ResultResponse<Any?>?) {
        val vm = viewModel
        // The flow must not emit null, because the non-null assertion throws on it.
        val result = value!!
        when (result) {
            is Success -> {
                val reward = (result.data as RewardItemDomainModel).value
                // Reward units are divided by 100 for the tracked amount; for example, 2550 units
                // become 25.5.
                val claimedAmount = reward.units.toDouble() / 100
                vm.analyticsService.track(
                    area = "reward_claimed",
                    section = AccountSetupEvent,
                    params = listOf(
                        AmountKey to claimedAmount.toString()
                    )
                )
                vm.setAlertState(null)
                vm.rewardsService.refreshRewards()
                vm.refreshHomeData(forceRefresh = true)

                val merchant = vm.merchantServices.getCurrentMerchant()
                // When the merchant has no onboarding data, onboarding stays null in the saved
                // copy.
                val onboardingData = vm.merchantServices.getCurrentMerchant().onboarding
                vm.merchantServices.updateAndSetMerchant(
                    merchant.copy(onboarding = onboardingData?.copy(isComplete = false))
                )

                val priceStr = price.asUIText()
                vm.updateSavingsPill(
                    SavingsMainPillData(
                        itemTitle = vm.localisationService.savingsHomeValueTitle.replaceAllPairs("{{amount}}" to priceStr),
                        itemSubtitle = vm.localisationService.savingsHomeValueBody,
                        titleHighlights = listOf(
                            Highlight(price.asUIText(), price.asUIText())
                        ),
                        sectionItems = null,
                        onClick = HomeViewModelCallbackLambda(vm, 4)
                    )
                )
            }
            is Failure -> {
                val currentAlert = vm.alertState.value
                // A null alert stays null; any other alert is kept with loading switched off.
                vm.setAlertState(currentAlert?.withLoading(false))
                val t = HomeViewModel.initialState()
                vm.emitState(t.copy(baseState = HomeViewModel.initialState().baseState.failure(result.error)))
            }
            else -> {}
        }
    }

}
