/*
 * Reloads the current merchant by id through getMerchantUseCase. The results and the triggering
 * socket event type go to a SocketEventCollector bound to this service.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.enums.SocketEventType
import com.domain.data.params.MerchantParams

internal class SocketMerchantRefresher(
    private val service: SocketService,
    private val eventType: SocketEventType,
) {

    suspend fun run() = with(service) {
        val param = MerchantParams.MerchantIDParam(merchantServices.getMerchantId())
        getMerchantUseCase.invoke(param, DispatcherProvider, SocketEventCollector(this, eventType))
    }
}
