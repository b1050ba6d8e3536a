package passcode

import app.velvelix.base.CollectionAction

/** The user pressed back on the passcode screen. */
object BackEvent : CollectionAction()
