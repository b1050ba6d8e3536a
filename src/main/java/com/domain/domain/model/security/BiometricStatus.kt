package com.domain.domain.model.security

import com.solsavan.lopaymerchant.services.LockState

/** How the biometric prompt ended. */
sealed class BiometricStatus {
    object Success : BiometricStatus()
    object Cancelled : BiometricStatus()
    object UsePIN : BiometricStatus()
    object NotSetup : BiometricStatus()
    data class Error(val message: String) : BiometricStatus()
}

/** What the user did at the biometric prompt, as the lock state carries it. */
sealed class BiometricUserAction : LockState() {
    data class BiometricStatusUpdate(val status: BiometricStatus) : BiometricUserAction()
}
