package passcode

import app.velvelix.base.CollectionAction

/** Clears the digits entered so far. */
object Clear : CollectionAction()
