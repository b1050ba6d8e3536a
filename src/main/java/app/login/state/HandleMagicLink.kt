/*
 * A UiUtils subtype that pairs an email string with a user ID string.
 */
package app.login.state

import com.solsavan.core.utils.extensions.UiUtils

data class HandleMagicLink(
    val email : String,
    val userId : String
): UiUtils()
