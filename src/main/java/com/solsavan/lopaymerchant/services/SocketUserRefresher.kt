/*
 * Fetches the user through getUserUseCase with default GetUser params and hands the results to a
 * ResultCollector bound to the socket service.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.UserParams

internal class SocketUserRefresher(private val service: SocketService) {

    suspend fun run() = with(service) {
        val param = UserParams.GetUser()
        getUserUseCase.invoke(param, DispatcherProvider, ResultCollector(this, 9))
    }
}
