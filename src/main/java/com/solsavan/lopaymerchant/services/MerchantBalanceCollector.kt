/*
 * Applies merchant balance results: on success it copies the balance onto the current merchant
 * through the socket service's merchant services, then may refresh rewards. Failed results change
 * nothing.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.domain.model.merchant.MerchantBalanceDomainModel
import kotlinx.coroutines.flow.FlowCollector

class MerchantBalanceCollector(val service: SocketService) : FlowCollector<ResultResponse<Any?>> {
    override suspend fun emit(value: ResultResponse<Any?>) {
        if (value is Success) {
            val merchantServices = service.merchantServices
            merchantServices.updateAndSetMerchant(merchantServices.currentMerchant.copy(availableBalance = value.data as MerchantBalanceDomainModel))
            val rewardsService = service.rewardsService

            // Rewards refresh when the used units are null or nonzero. Only a known zero skips it:
            // units 3 refreshes, units 0 does not.
            if (rewardsService.state.value.rewardBalance?.used?.units == null
                || rewardsService.state.value.rewardBalance?.used?.units != 0
            )
                rewardsService.refreshRewards()

        }
    }
}
