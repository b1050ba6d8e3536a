package com.solsavan.lopaymerchant.services

/**
 * Biometrics unlocked the app: the companion is the state that is emitted, and collectors that see
 * it drop the lock, as they do after the passcode sheet. The nested state asks for the sheet.
 */
open class PasscodeEvent private constructor() : LockState() {
    /** Asks for the passcode sheet over the current screen. */
    object showPasscodeBlock : LockState()

    companion object : PasscodeEvent() {
        /** The passcode was entered in the sheet instead: the same unlocked state. */
        val passcodeScreen: LockState get() = this
    }
}

/** An unrecognised biometric: the prompt stays open and nothing changes. */
object BiometricIdle : LockState()

/** The user closed the biometric prompt without asking for the passcode. */
object UserCancelled : LockState()
