/*
 * ActionBase subclass holding one label string, compared by value.
 */
package app.onboarding

import app.login.ActionBase

data class DestinationChanged(
    val label: String,
) : ActionBase()
