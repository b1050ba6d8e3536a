/*
 * Collects the result of a terminal location request. On Success, it writes the returned Stripe
 * location into the current merchant with terminals marked as set up and stores that merchant
 * through the service. Other results are ignored.
 */
package com.solsavan.lopaymerchant.services.terminals

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.domain.model.merchant.MerchantDomainModel
import kotlinx.coroutines.flow.FlowCollector

class TerminalLocationCollector(val service: TerminalService) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Every emitted value must be a ResultResponse, and a Success must carry Terminals data,
        // or the casts throw.
        val response = (value as ResultResponse<*>)
        if (response is Success) {
            val merchant = service.merchantServices.getCurrentMerchant()
            val updatedMerchant = merchant.copy(
                terminals = MerchantDomainModel.Terminals(
                    isSetup = true,
                    stripeLocation = (response.data as MerchantDomainModel.Terminals).stripeLocation
                )
            )
            service.merchantServices.updateAndSetMerchant(updatedMerchant)
        }
    }
}
