/*
 * ActionBase subclass carrying one email string, with data-class equality and copy.
 */
package app.ui.state

import app.login.ActionBase

internal data class UpdateEmail(val email: String) : ActionBase()
