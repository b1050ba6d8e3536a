/*
 * An AppHelpers subtype carrying a URL string as its only field.
 */
package app.login.state

import com.solsavan.core.utils.extensions.AppHelpers

data class ToGoogleAuth(val url : String): AppHelpers()
