/*
 * ActionBase subclass holding a name; firstName reads back that same stored value.
 */
package app.ui.state

import app.login.ActionBase

internal data class UpdateFirstName(val name: String) : ActionBase() {
    val firstName: String get() = name
}
