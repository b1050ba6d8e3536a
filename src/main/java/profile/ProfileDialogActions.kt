package profile

import keyevent.BundleBuilder

/** The biometric prompt before a protected profile action. */
object BiometricPromptAction : BundleBuilder()

/** Confirm deleting the account. */
object DeleteAccountAction : BundleBuilder()

/** A passcode must be set up first. */
object PasscodeSetupAction : BundleBuilder()

/** Two-factor must be set up first. */
object TwoFASetupAction : BundleBuilder()

/** Work in progress. */
object ProgressAction : BundleBuilder()

/** The change went through. */
object SuccessAction : BundleBuilder()
