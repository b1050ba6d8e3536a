/*
 * Holds the title and message text to show in an error dialog.
 */
package app.tipping

import org.slf4j.helpers.g_2

data class ShowErrorDialog(val title: String, val message: String) : g_2()
