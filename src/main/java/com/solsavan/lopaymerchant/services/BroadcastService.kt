/*
 * Sends a handler and event pair to current collectors of a shared flow, then null 500 ms later;
 * with no replay, collectors that subscribe later miss both.
 */
package com.solsavan.lopaymerchant.services

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

class BroadcastService {

    val broadcastState =
        MutableSharedFlow<Pair<UIHandler, EventMarker>?>()

    suspend fun sendBroadcast(data: Pair<UIHandler, EventMarker>) {
        coroutineScope {
            broadcastState.emit(data)
            delay(500)
            broadcastState.emit(null)
        }
    }

    suspend fun send(handler: UIHandler, event: EventMarker) = sendBroadcast(handler to event)
}
