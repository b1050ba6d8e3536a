/*
 * Watches biometricState and, for each showPasscodeBlock event, opens passcode entry on the given
 * activity with isFromCreatePasscode false; every other event is ignored.
 */
package com.solsavan.lopaymerchant.services

import androidx.fragment.app.FragmentActivity

private suspend fun AuthenticationService.collectBiometricState(activity: FragmentActivity) {
    biometricState.collect { status ->
        when (status) {
            PasscodeEvent.showPasscodeBlock -> activity.showPasscodeEntry(isFromCreatePasscode = false)
            else -> {}
        }
    }
}
