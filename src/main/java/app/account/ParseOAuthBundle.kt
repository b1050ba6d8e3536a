/*
 * ActionBase subtype holding one Bundle, the same shape as ParseBundle.
 */
package app.account

import android.os.Bundle

import app.login.ActionBase

data class ParseOAuthBundle(
    val bundle: Bundle
) : ActionBase() {

}
