/*
 * Publishes a socket event, then resets eventFlow to NoEvent after one second, so the event is
 * current only briefly.
 */
package com.solsavan.lopaymerchant.services

import com.domain.domain.model.socket.SocketEventState
import kotlinx.coroutines.delay

internal class SocketEventEmitter(
    private val service: SocketService,
    private val eventState: SocketEventState,
) {

    suspend fun run() {
        service.eventFlow.emit(eventState)
        delay(1000)
        service.eventFlow.emit(SocketEventState.NoEvent)
    }
}
