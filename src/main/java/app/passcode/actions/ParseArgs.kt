/*
 * Action holding an Android Bundle; Bundle lacks value equality, so instances compare by
 * reference.
 */
package app.passcode.actions

import android.os.Bundle
import app.login.ActionBase

data class ParseArgs(val bundle: Bundle) : ActionBase()
