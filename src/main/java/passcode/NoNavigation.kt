package passcode

import app.navigation.NavigationAction

/** No pending navigation. */
object NoNavigation : NavigationAction()
