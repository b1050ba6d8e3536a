/*
 * Fetches the current merchant's balance using the merchant id from merchantServices and hands the
 * results to a MerchantBalanceCollector bound to the socket service.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.MerchantParams

internal class SocketMerchantBalanceUpdater(private val service: SocketService) {

    suspend fun run() = with(service) {
        val param = MerchantParams.MerchantIDParam(merchantServices.getMerchantId())
        getMerchantBalanceUseCase.invoke(param, DispatcherProvider, MerchantBalanceCollector(this))
    }
}
