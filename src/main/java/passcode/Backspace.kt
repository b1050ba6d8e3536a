package passcode

import app.velvelix.base.CollectionAction

/** Removes the last digit entered. */
object Backspace : CollectionAction()
