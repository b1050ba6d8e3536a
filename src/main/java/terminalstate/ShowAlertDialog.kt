package terminalstate

import app.di.dispatchers.NavigationTarget

/** The readers screen shows an alert with this title and message, then leaves. */
data class ShowAlertDialog(val title: String, val message: String) : NavigationTarget()
