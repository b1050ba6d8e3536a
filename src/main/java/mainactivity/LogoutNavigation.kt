package mainactivity

import app.main.MainNavigation

/** The session was cleared: the main screen goes back to the start. */
object LogoutNavigation : MainNavigation()
