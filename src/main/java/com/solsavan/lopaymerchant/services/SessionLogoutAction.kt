/*
 * Emits LogoutEvent on userState, then runs the logout use case and passes its results to a
 * ResultCollector bound to this service.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.UserParams

internal class SessionLogoutAction(private val service: SessionService) {

    suspend fun run() = with(service) {
        userState.emit(LogoutEvent)
        logoutUserUseCase.invoke(
            UserParams.LogoutUser,
            DispatcherProvider,
            ResultCollector(this, 8)
        )
    }
}
