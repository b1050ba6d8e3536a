/*
 * Data-class action holding a passcode string, equal when passcodes match.
 */
package app.passcode.actions

import app.login.ActionBase

data class ConfirmPasscode(val passcode: String) : ActionBase()
