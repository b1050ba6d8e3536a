/*
 * Wraps one entered digit as a String, so equal digits give equal actions.
 */
package app.payment.flow

import app.login.ActionBase

data class EnterDigit(val digit: String) : ActionBase()
