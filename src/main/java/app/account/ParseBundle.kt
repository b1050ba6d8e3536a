/*
 * ActionBase subtype that carries one Bundle as its only property.
 */
package app.account

import android.os.Bundle

import app.login.ActionBase

data class ParseBundle(
    val bundle: Bundle
) : ActionBase() {

}
