/*
 * ActionBase subtype whose only property is the args Bundle.
 */
package app.flow

import android.os.Bundle
import app.login.ActionBase

data class ParseArgs(
    val args: Bundle
) : ActionBase()
