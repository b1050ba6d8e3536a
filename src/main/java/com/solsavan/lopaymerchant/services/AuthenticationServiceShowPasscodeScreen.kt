package com.solsavan.lopaymerchant.services

private suspend fun AuthenticationService.showPasscodeScreenDelayed() {
    // Suspends until emitEvent returns; no screen is shown directly here.
    biometricService.emitEvent(PasscodeEvent.passcodeScreen)
}
