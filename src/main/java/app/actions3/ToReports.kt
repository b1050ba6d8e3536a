/*
 * AuthAction message that holds a url string; data class equality compares that string.
 */
package app.actions3

import app.holder.AuthAction

data class ToReports(val url: String) : AuthAction()
