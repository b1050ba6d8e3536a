/*
 * ActionBase subtype carrying one name string, same shape as UpdateFirstName.
 */
package app.account

import app.login.ActionBase

data class UpdateLastName(
    val name: String
) : ActionBase() {

}
