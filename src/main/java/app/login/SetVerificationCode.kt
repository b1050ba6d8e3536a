/*
 * ActionBase subclass whose data class equality depends only on code.
 */
package app.login

data class SetVerificationCode(
    val code: String
) : ActionBase()
