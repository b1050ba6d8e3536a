/*
 * Carries a single code string as an ActionBase value with data-class equality.
 */
package app.alerts

import app.login.ActionBase

data class UpdateCode(val code: String) : ActionBase()
