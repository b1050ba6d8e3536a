/*
 * Publishes UI events to observers as handler and event pairs held in a StateFlow, which observers
 * read through events. Each send launches its own coroutine on the given dispatcher to emit, so
 * the call returns before the value changes. A pair equal to the current one does not reach
 * collectors again.
 */
package com.solsavan.lopaymerchant.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BroadcastSender(
    val dispatcher: CoroutineDispatcher,
) {
    /**
     * Null until the first send.
     */
    val broadcastState = MutableStateFlow<Pair<UIHandler, EventMarker>?>(null)

    fun sendBroadcast(
        handler: UIHandler,
        event: EventMarker,
    ) {
        val broadcast = Pair(handler, event)
        CoroutineScope(dispatcher).launch {
            broadcastState.emit(broadcast)
        }
    }

    /** The same broadcast, under the names its other callers use. */
    fun send(handler: UIHandler, event: EventMarker) = sendBroadcast(handler, event)

    fun sendBroadcast(broadcast: Pair<UIHandler, EventMarker>) = sendBroadcast(broadcast.first, broadcast.second)

    /** Another merchant is now current: the screens refresh. */
    fun switchMerchant(merchantId: String) = sendBroadcast(UIHandler.General, GeneralUiEvent)

    val events: StateFlow<Pair<UIHandler, EventMarker>?>
        get() = broadcastState
}
