package app.main

/**
 * Two dialogs with the same title and message compare equal.
 */
data class ShowErrorDialog(val title: String, val message: String) : app.main.MainAction() {
    /** The main screen's state handler reads message under this name. */
    val body: String get() = message
}
