/*
 * ActionBase subclass carrying a title string; equality compares that title.
 */
package app.onboarding

import app.login.ActionBase

data class UpdateToolbarTitle(
    val title: String
) : ActionBase()
