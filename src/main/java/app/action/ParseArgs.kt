/*
 * Data class that carries an argument Bundle as an ActionBase subclass.
 */
package app.action

import android.os.Bundle
import app.login.ActionBase

data class ParseArgs(
    val args: Bundle,
) : ActionBase()
