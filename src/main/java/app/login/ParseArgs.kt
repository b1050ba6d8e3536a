/*
 * ActionBase subclass in app.login that wraps one Bundle as bundle.
 */
package app.login

import android.os.Bundle

data class ParseArgs(
    val bundle : Bundle
) : ActionBase()
