/*
 * ActionBase subtype carrying a non-null Uri as its data property.
 */
package app.account

import android.net.Uri

import app.login.ActionBase

data class ParseOAuthResult(
    val data: Uri
) : ActionBase() {

}
