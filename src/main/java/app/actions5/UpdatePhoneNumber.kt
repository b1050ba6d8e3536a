/*
 * Carries a number string as an Action; nothing here checks it.
 */
package app.actions5

import app.event.Action

data class UpdatePhoneNumber(val number: String) : Action()
