/*
 * Carries a signature Bitmap, which may be null, as an ActionBase value.
 */
package app.payment.terms

import android.graphics.Bitmap
import app.login.ActionBase

data class UpdateSignature(val bitmap: Bitmap?) : ActionBase()
