package passcode

import app.navigation.ScreenAction

/** No pending screen action. */
object NoAction : ScreenAction()
