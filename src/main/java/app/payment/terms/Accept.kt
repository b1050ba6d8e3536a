/*
 * Carries a cache directory File; equality compares the File's path.
 */
package app.payment.terms

import app.login.ActionBase
import java.io.File

data class Accept(val cacheDir: File) : ActionBase()
