/*
 * Announces a login by emitting LoginEvent on the session service's userState flow.
 */
package com.solsavan.lopaymerchant.services

internal class SessionLoginAction(private val service: SessionService) {

    suspend fun run() {
        service.userState.emit(LoginEvent)
    }
}
