package passcode

import app.navigation.NavigationAction

/** Back to the start, once the session has ended. */
object AccountTypeScreen : NavigationAction()
