package com.solsavan.lopaymerchant.services

import com.solsavan.core.utils.extensions.AppHelpers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class BiometricService {

    private val mutableState = MutableStateFlow<LockState>(LockStateDefaults.IDLE)

    /**
     * Shows status for 500 ms, then returns to IDLE. The caller stays suspended for that delay.
     * The log shows the value from before the update.
     */
    suspend fun updateAuthenticationState(status: LockState) {
        coroutineScope {
            AppHelpers.logDebugMessage("mutableAuthenticationState state: ${mutableState.value}")

            mutableState.value = status
            delay(500)
            mutableState.value = LockStateDefaults.IDLE
        }
    }
}
