/*
 * Action carrying a single entered digit as a String, compared by value.
 */
package app.refund.actions

import app.event.Action

data class EnterDigit(val digit: String) : Action()
