/*
 * Fetches the current merchant by its ID on the IO dispatcher and hands the results to
 * OnboardingUpdateCollector with 0, where refreshOnboardingStatus passes 1.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.MerchantParams

internal suspend fun OnboardingService.refreshMerchant() {
    getMerchantUseCase.invoke(MerchantParams.MerchantIDParam(merchantServices.getMerchantId()),
        DispatcherProvider.IO,
        OnboardingUpdateCollector(this, 0))
}
