/*
 * Data class carrying one email string, as a subtype of ActionBase.
 */
package app.account

import app.login.ActionBase

data class ConfirmEmail(
    val email: String
) : ActionBase() {

}
