package passcode

import app.navigation.ScreenAction

/** The passcode was submitted. */
object SubmitNavigation : ScreenAction()
