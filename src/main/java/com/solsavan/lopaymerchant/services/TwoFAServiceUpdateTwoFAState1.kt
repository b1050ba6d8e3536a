package com.solsavan.lopaymerchant.services

import kotlinx.coroutines.delay

// Emits the new state, then clears it again after a short delay
internal suspend fun TwoFAService.updateTwoFAState (twoFAState: TwoFAState?) {
    state.emit(twoFAState)

    // Collectors get 500 ms to see the state before it resets to null.
    delay(500)
    state.emit(null)
}
