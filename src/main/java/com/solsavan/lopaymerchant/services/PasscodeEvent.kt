package com.solsavan.lopaymerchant.services

/**
 * Biometrics unlocked the app: the companion is the state that is emitted, and collectors that see
 * it drop the lock. The nested states ask for the passcode instead.
 */
open class PasscodeEvent private constructor() : LockState() {
    /** Asks for the passcode sheet over the current screen. */
    object showPasscodeBlock : LockState()

    /** Asks for the passcode screen. */
    object passcodeScreen : LockState()

    companion object : PasscodeEvent()
}

/** An unrecognised biometric: the prompt stays open and nothing changes. */
object BiometricIdle : LockState()

/** The user closed the biometric prompt without asking for the passcode. */
object UserCancelled : LockState()
