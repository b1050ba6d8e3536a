/*
 * Action carrying an argument Bundle to be parsed.
 */
package setup

import android.os.Bundle
import app.login.ActionBase

data class ParseArgs(val args: Bundle): ActionBase()
