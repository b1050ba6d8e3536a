/*
 * ActionBase subtype carrying one name string; UpdateLastName has the same shape.
 */
package app.account

import app.login.ActionBase

data class UpdateFirstName(
    val name: String
) : ActionBase() {

}
