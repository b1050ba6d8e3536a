package app.main

/**
 * Two dialogs with the same title and message compare equal.
 */
data class ShowErrorDialog(val title: String, val message: String) : app.main.MainAction()
