package com.solsavan.lopaymerchant.presentation.ui.profile.ui

import events.UiEvent
import profile.CancelIntent
import profile.CloseIntent
import profile.DeleteAccountIntent
import profile.SaveProfileIntent
import profile.SetupPasscodeIntent
import profile.SetupTwoFAIntent
import profile.VerificationCancelledIntent

/**
 * The profile screen's buttons and dialog answers, by the names the screen gives them, as the
 * view model's intents. Delete account goes through the security check (CancelIntent), as the
 * compiled [UpdateProfileAction] sends it.
 */
fun UpdateProfileAction(name: String): UiEvent = when (name) {
    "UpdateProfile" -> SaveProfileIntent
    "DeleteAccount" -> CancelIntent
    "ConfirmDelete" -> DeleteAccountIntent
    "CancelDelete" -> VerificationCancelledIntent
    "SetupPasscode" -> SetupPasscodeIntent
    "Setup2FA" -> SetupTwoFAIntent
    // "ProfileUpdated": the dialog's OK leaves the screen.
    else -> CloseIntent
}
