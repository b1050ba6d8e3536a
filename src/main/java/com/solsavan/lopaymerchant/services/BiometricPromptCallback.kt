/*
 * Maps each outcome of one biometric prompt to an authentication state on the biometric service.
 * Failures become idle, success becomes a passcode event, and errors are logged, tracked and then
 * turned into either a user cancellation or a passcode request.
 */
package com.solsavan.lopaymerchant.services

import androidx.biometric.BiometricPrompt
import app.analytics.events.BiometricsError
import app.analytics.events.ParamName
import com.solsavan.core.utils.extensions.logDebugMessage
import com.solsavan.core.utils.extensions.trackMixpanelEvent

internal class BiometricPromptCallback(
    private val service: BiometricService,
    private val isFromCreatePasscode: Boolean
) : BiometricPrompt.AuthenticationCallback() {
    /**
     * The prompt stays open after a rejected fingerprint, so the state returns to idle rather than
     * asking for the passcode.
     */
    override fun onAuthenticationFailed() {
        service.updateAuthenticationState(BiometricIdle)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        service.updateAuthenticationState(PasscodeEvent)
    }

    override fun onAuthenticationError(
        errorCode: Int,
        errString: CharSequence
    ) {
        logDebugMessage("BioDebug --> BiometricService Error code: $errorCode, Error string: $errString")


        trackMixpanelEvent(
            service.analyticsService, BiometricsError.BIOMETRICS_ERROR,
            ParamName("error") to errorCode,
            ParamName("error_string") to errString.toString()
        )

        // Only a user cancel is kept apart. Every other code, including the passcode button and
        // lockouts, becomes PasscodeRequired, which makes AuthenticationService show passcode
        // entry.
        when (errorCode) {
            BiometricPrompt.ERROR_USER_CANCELED -> {
                // Handle user cancellation specifically
                service.updateAuthenticationState(UserCancelled)
            }

            else -> {
                // Handle other error scenarios
                service.updateAuthenticationState(PasscodeRequired(isFromCreatePasscode))
            }
        }
    }
}
