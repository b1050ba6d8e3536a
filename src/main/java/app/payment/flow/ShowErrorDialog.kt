/*
 * Holds a dialog title and message as one AuthAction value.
 */
package app.payment.flow

import app.holder.AuthAction

data class ShowErrorDialog(val title: String, val message: String): AuthAction()
