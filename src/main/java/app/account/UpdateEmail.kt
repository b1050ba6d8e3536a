/*
 * ActionBase subtype carrying an email string, shaped like ConfirmEmail.
 */
package app.account

import app.login.ActionBase

data class UpdateEmail(
    val email: String
) : ActionBase() {

}
