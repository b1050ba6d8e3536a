/*
 * AuthAction subclass carrying one email string; equality compares that string.
 */
package app.login

import app.holder.AuthAction

data class ShowLinkSentAlert(
    val email: String
) : AuthAction()
