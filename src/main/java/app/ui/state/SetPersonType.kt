/*
 * ActionBase subclass carrying one optionTag string, compared by value as a data class.
 */
package app.ui.state

import app.login.ActionBase

internal data class SetPersonType(val optionTag: String) : ActionBase()
