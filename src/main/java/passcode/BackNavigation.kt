package passcode

import app.navigation.ScreenAction

/** Leave the passcode screen backwards. */
object BackNavigation : ScreenAction()
