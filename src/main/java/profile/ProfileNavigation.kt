package profile

import app.navigation.ScreenAction

/** The profile screen stays where it is. */
object NoNavigation : ScreenAction()

/** Close the profile screen. */
object CloseNavigation : ScreenAction()

/** Open the screen that confirms the changed email. */
object ConfirmEmailChangeNavigation : ScreenAction()

/** Open the email verification sheet. */
object EmailVerificationNavigation : ScreenAction()

/** The changed email was saved. */
data class EmailUpdateSuccessNavigation(val email: String) : ScreenAction()

/** The email was verified. */
data class EmailVerifiedNavigation(val email: String) : ScreenAction()

// The same destinations under the names the profile screen reads.
typealias DeleteAccountNavigation = CloseNavigation
typealias NavigateToDestination = ConfirmEmailChangeNavigation
typealias ExitScreen = CloseNavigation
typealias CloseActivity = CloseNavigation

/** Close the verification sheet alone. */
object DismissSheet : ScreenAction()
