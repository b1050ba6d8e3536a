/*
 * Holds the latest two-factor state, which stays null until the first update. Each update is
 * emitted from a new coroutine on the dispatcher, so callers never suspend.
 */
package com.solsavan.lopaymerchant.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TwoFAService(private val dispatcher: CoroutineDispatcher) {

    val state = MutableStateFlow<TwoFAState?>(null)

    /** The same state, under the name the payout screen collects. */
    val twoFAState: StateFlow<TwoFAState?>
        get() = state

    fun updateTwoFAState(state: TwoFAState) {
        CoroutineScope(dispatcher).launch {
            // The label is needed because the parameter state hides the property of the same name.
            this@TwoFAService.state.emit(state)
        }
    }
}
