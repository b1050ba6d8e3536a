/*
 * Wraps a Bundle as an ActionBase value; equality compares that Bundle.
 */
package app.payment.flow

import android.os.Bundle
import app.login.ActionBase

data class ParseBundle(val bundle: Bundle) : ActionBase()
