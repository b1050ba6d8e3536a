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

// The same actions under the names the profile screen reads.
typealias ConfirmDeleteAccount = DeleteAccountAction
typealias AccountDeleted = SuccessAction
typealias AppSecurityRequired = PasscodeSetupAction
typealias TwoFactorRequired = TwoFASetupAction
typealias Authenticate = BiometricPromptAction

/** The profile was saved. */
object ProfileUpdated : BundleBuilder()

/** Open the passcode set-up, as required. */
object SetupPasscodeRequired : BundleBuilder()

/** Open app security. */
object AppSecuritySheet : BundleBuilder()

// ... and under the names the confirm-email screen and the verification sheet read.
typealias ShowProfileUpdated = ProfileUpdated
typealias ProfileUpdatedAction = ProfileUpdated
typealias ShowAppSecurityRequired = PasscodeSetupAction
typealias ShowPasscodeSetup = SetupPasscodeRequired
typealias ShowAppSecurity = AppSecuritySheet
typealias RequestBiometric = BiometricPromptAction
typealias ShowTwoFactorRequired = TwoFASetupAction

/** Ask for the emailed code. */
object ShowVerifyEmail : BundleBuilder()

/** The account was deleted: back to the intro, signed out. */
object NavigateToIntro : BundleBuilder()

/** Open the support chat. */
object NavigateToChat : BundleBuilder()

typealias NavigateToPasscodeSetup = SetupPasscodeRequired
