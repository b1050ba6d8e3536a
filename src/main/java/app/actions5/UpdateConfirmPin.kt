/*
 * Carries a digit string as an Action; nothing here checks its content.
 */
package app.actions5

import app.event.Action

data class UpdateConfirmPin(val digit: String) : Action()
