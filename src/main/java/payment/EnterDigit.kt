/*
 * Action carrying the entered digit as a String, compared by value.
 */
package payment

import app.login.ActionBase

data class EnterDigit(val digit: String) : ActionBase()
