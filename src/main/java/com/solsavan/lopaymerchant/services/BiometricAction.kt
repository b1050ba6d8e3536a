package com.solsavan.lopaymerchant.services

/** The biometric lock states under the names the screens that collect biometricState read. */
object BiometricAction {
    val Initial: LockState = InitialLockState
    val Fail: LockState = BiometricIdle
    val Success: LockState = PasscodeEvent
}
