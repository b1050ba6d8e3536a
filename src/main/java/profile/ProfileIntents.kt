package profile

import events.UiEvent

/** Close the profile screen (the toolbar's close). */
object CloseIntent : UiEvent()

/** Leave the email confirmation: the profile returns to its unedited state. */
object CancelIntent : UiEvent()

/** Ask to delete the account: a security check, then the confirmation dialog. */
object DeleteAccountIntent : UiEvent()

/** Send the confirmation email again. */
object ResendEmailIntent : UiEvent()

/** Ask for the email to be verified. */
object EmailVerificationRequest : UiEvent()

/** Save the edited name and email. */
object SaveProfileIntent : UiEvent()

/** Show the success dialog. */
object ShowSuccessIntent : UiEvent()

/** Show the progress dialog. */
object ShowProgressIntent : UiEvent()

/** The security check before an action was cancelled. */
object VerificationCancelledIntent : UiEvent()

/** Verify the new email through two-factor. */
object VerifyEmail2FAIntent : UiEvent()

/** The profile menu's "Delete account" is the same request as DeleteAccountIntent. */
typealias DeleteAccount = DeleteAccountIntent

/** The confirm-email screen's "send again" and "confirm" are the view model's resend and verification requests. */
typealias ResendOtp = ResendEmailIntent
typealias ConfirmEmailOtp = EmailVerificationRequest

/** Open the passcode set-up the security check asked for. */
object SetupPasscodeIntent : UiEvent()

/** Open app security to set up two-factor, as the security check asked. */
object SetupTwoFAIntent : UiEvent()
