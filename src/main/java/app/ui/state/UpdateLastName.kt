/*
 * ActionBase subclass holding a name; lastName is a getter that returns that name.
 */
package app.ui.state

import app.login.ActionBase

internal data class UpdateLastName(val name: String) : ActionBase() {
    val lastName: String get() = name
}
