/*
 * Wraps an Android Bundle of arguments as an ActionBase value.
 */
package app.alerts

import android.os.Bundle
import app.login.ActionBase

data class ParseArgs(val args: Bundle): ActionBase()
