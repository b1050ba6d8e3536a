/*
 * Collects merchant values from a flow and ignores null. When the merchant id changes,
 * productsParams is updated and setupDummy(false) runs. The onboarding progress card is then
 * rebuilt unless it already shows the same percentage. In that case it is only cleared once
 * showOnBoarding() turns false.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountSetupHelpers
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.getOnBoardingPercentage
import com.domain.domain.model.merchant.showOnBoarding
import kotlinx.coroutines.flow.FlowCollector

class MerchantFlowCollector(private val viewModel: ShopViewModel) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val merchant = value as MerchantDomainModel?
        merchant?.let {
            // Re-emitting the same merchant does not repeat the params update or setupDummy.
            if (viewModel.productsParams.merchantId != merchant.id) {
                viewModel.productsParams = viewModel.productsParams.copy(merchantId = merchant.id)
                viewModel.setupDummy(false)
            }
            val progressState = viewModel.onboardingProgress
            val current = progressState.value
            // A null current progress always leads to a rebuild. For example, a stored 60 with a
            // new 60 returns early, while a new 80 rebuilds.
            if (current != null) {
                val onBoardingPercentage = merchant.getOnBoardingPercentage()
                // Unchanged progress: only hide the card once onboarding no longer applies
                if (current.percentage == onBoardingPercentage) {
                    if (!merchant.showOnBoarding() && progressState.value != null) {
                        progressState.value = null
                    }
                    return
                }
            }
            // The progress data is built from the session's merchant, not from the emitted value.
            val currentMerchant = viewModel.userSession.getMerchant()
            val onClick = ShopActionHandler(viewModel, 0)
            progressState.value = AccountSetupHelpers.buildProgressData(currentMerchant, viewModel.strings, onClick)
        }
    }
}
