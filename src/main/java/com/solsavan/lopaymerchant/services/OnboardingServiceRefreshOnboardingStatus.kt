/*
 * Requests the merchant's account setup state on the IO dispatcher and hands the results to
 * OnboardingUpdateCollector with 1, which sets them apart from refreshMerchant's 0.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.AccountSetupParam

internal suspend fun OnboardingService.refreshOnboardingStatus() {
    getAccountSetupUseCase.invoke(AccountSetupParam.MerchantIdParam(merchantServices.getMerchantId()),
        DispatcherProvider.IO,
        OnboardingUpdateCollector(this, 1))
}
