package com.solsavan.lopaymerchant.services

import com.solsavan.core.enums.PostagePaymentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/*
* Post payment modal shared between navigation destinations that launch certain modals.
* */
class PostagePaymentService {

    /**
     * Collectors run on the main thread, and each emission runs in its own coroutine.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /*
    * Subject to control the current modal presented by the manager.
    * */
    private val paymentState = MutableSharedFlow<PostagePaymentState>()

    /*
    * Flow that emits state changes.
    * */
    fun onPaymentStateChanged() = paymentState as Flow<PostagePaymentState>

    /*
    * Invoked to set a new payment modal state.
    * Emission is reset to `None` after a short delay.
    * */
    fun emitPaymentState(state: PostagePaymentState) {
        scope.launch {
            paymentState.emit(state)
            // Each state lasts 500 ms before None follows. With no replay, a collector that
            // subscribes after the emit never sees that state.
            delay(500)
            paymentState.emit(PostagePaymentState.None)
        }
    }

}
