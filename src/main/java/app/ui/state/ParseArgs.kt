/*
 * Wraps an Android Bundle in an immutable ActionBase subclass.
 */
package app.ui.state

import android.os.Bundle
import app.login.ActionBase

internal data class ParseArgs(val bundle: Bundle) : ActionBase()
