package previousprovider

import app.event.Action

/** Saves the provider chosen. */
object ConfirmProvider : Action()

/** Closes the sheet without saving. */
object DismissClicked : Action()
