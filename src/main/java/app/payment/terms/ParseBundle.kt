/*
 * Wraps a Bundle, apart from the flow package's ParseBundle of the same shape.
 */
package app.payment.terms

import android.os.Bundle
import app.login.ActionBase

data class ParseBundle(val bundle: Bundle) : ActionBase()
