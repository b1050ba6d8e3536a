package com.solsavan.lopaymerchant.services

internal suspend fun AuthenticationService.showPasscodeScreenDelayed() {
    // Only publishes the request; no screen is shown directly here.
    biometricService.updateAuthenticationState(PasscodeEvent.passcodeScreen)
}
