/*
 * Value object carrying a verification code string as an ActionBase subtype.
 */
package app.account

import app.login.ActionBase

data class VerifyEmail(val verificationCode: String) : ActionBase()
