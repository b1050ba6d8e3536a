/*
 * Handles the result of a user reload. On Success it stores the user, reselects the current
 * merchant when its onboarding percentage or showAccountSetup flag differs from the one held, and
 * fetches rewards while the rewards list is empty. Non-Success results are ignored.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.domain.model.merchant.onBoardingPercentage
import com.domain.domain.model.user.UserResponseDomainModel
import kotlinx.coroutines.flow.FlowCollector

class UserResultCollector(
    private val viewModel: AccountSetupViewModel
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val it = value as ResultResponse<UserResponseDomainModel>
        if (it is Success<UserResponseDomainModel>) {
            val user = it.data
            viewModel.merchantServices.setCurrentUser(user, false)
            // The merchant is matched by the stored merchant id. With no match no reselection
            // happens, but the rewards check below still runs.
            val currentMerchant = user.user.merchants.firstOrNull {
                it.id == viewModel.merchantServices.getMerchantId()
            }

            if (currentMerchant != null) {
                if (currentMerchant.onBoardingPercentage != viewModel.merchantServices.getCurrentMerchant().onBoardingPercentage
                    || currentMerchant.onboarding?.showAccountSetup != viewModel.merchantServices.getCurrentMerchant().onboarding?.showAccountSetup) {
                    viewModel.merchantServices.selectMerchant(currentMerchant.id)
                }
            }
            if (viewModel.rewards.isEmpty()) {
                viewModel.rewardsService.fetchRewards()
            }
        }
    }
}
