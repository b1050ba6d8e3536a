/*
 * Applies a fetched user response. It stores the response as the current user and looks up the
 * current merchant ID in the user's merchants. That merchant is reselected when its onboarding
 * percentage or showAccountSetup flag differs from the stored merchant. emitMerchant runs after
 * every success, and other results are ignored, matching refreshUser in SocketService.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.domain.model.merchant.getOnBoardingPercentage
import com.domain.domain.model.user.UserResponseDomainModel
import kotlinx.coroutines.flow.FlowCollector

class UserUpdateCollector(val onboardingService: OnboardingService) : FlowCollector<ResultResponse<Any?>> {
    override suspend fun emit(value: ResultResponse<Any?>) {
        if (value is Success) {
            val model = value.data as UserResponseDomainModel
            onboardingService.merchantServices.setCurrentUser(model, false)
            val selectedMerchant =
                model.user.merchants.firstOrNull { merchant ->
                    merchant.id == onboardingService.merchantServices.getMerchantId()
                }

            // A merchant ID absent from the list skips reselection, but emitMerchant still runs
            // below.
            selectedMerchant?.let {
                // The percentage is compared first; the flag is checked only when the percentages
                // are equal, and either difference reselects.
                if (it.getOnBoardingPercentage() != onboardingService.merchantServices.currentMerchant.getOnBoardingPercentage()) {
                    onboardingService.merchantServices.selectMerchant(it.id)
                } else if (it.onboarding?.showAccountSetup != onboardingService.merchantServices.currentMerchant.onboarding?.showAccountSetup) {
                    onboardingService.merchantServices.selectMerchant(it.id)
                }
            }

            onboardingService.merchantServices.emitMerchant()
        }
    }
}
