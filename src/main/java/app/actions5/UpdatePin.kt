/*
 * Carries a digit string as an Action, typed apart from UpdateConfirmPin so handlers can match
 * each.
 */
package app.actions5

import app.event.Action

data class UpdatePin(val digit: String) : Action()
