package passcode

import app.velvelix.base.CollectionAction

/** The user chose to log out from the passcode screen. */
object LogoutEvent : CollectionAction()
