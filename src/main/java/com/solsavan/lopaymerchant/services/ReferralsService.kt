/*
 * Starts a referrals fetch for a merchant on a main-dispatcher scope and returns at once. The use
 * case's completion callback is empty, so this class passes no results back.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.RewardsParams
import com.domain.domain.useCase.GetReferralsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReferralsService(private val getReferralsUseCase: GetReferralsUseCase) {

    private val scope = CoroutineScope(Dispatchers.Main)

    fun fetchReferrals(merchantId: String) {
        scope.launch {
            getReferralsUseCase.invoke(RewardsParams.GetReferralsParam(merchantId = merchantId), DispatcherProvider) { }
        }
    }
}
