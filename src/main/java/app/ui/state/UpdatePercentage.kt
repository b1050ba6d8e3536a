/*
 * ActionBase subclass carrying the percentage as String text rather than a number.
 */
package app.ui.state

import app.login.ActionBase

internal data class UpdatePercentage(val percentage: String) : ActionBase()
