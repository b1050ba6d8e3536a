/*
 * Data class that carries one code string as an ActionBase subclass.
 */
package app.action

import app.login.ActionBase

data class UpdateCode(
    val code: String
) : ActionBase()
