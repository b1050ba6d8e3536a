package com.solsavan.lopaymerchant.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TwoFAService(private val dispatcher: CoroutineDispatcher) {

    val state = MutableStateFlow<TwoFAState?>(null)

    /**
     * Emits on the injected dispatcher, so the new state arrives asynchronously. A state equal to
     * the current one is not re-delivered.
     */
    fun updateTwoFAState(state: TwoFAState) {
        CoroutineScope(dispatcher).launch {
            this@TwoFAService.state.emit(state)
        }
    }
}
