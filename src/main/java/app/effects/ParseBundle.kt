/*
 * Wraps one Android Bundle in an ActionBase subtype, with data-class equality over that bundle.
 */
package app.effects

import android.os.Bundle
import app.login.ActionBase

data class ParseBundle(val bundle: Bundle) : ActionBase()
