/*
 * An AppHelpers subtype carrying a phone number string as its only field.
 */
package app.login.state

import com.solsavan.core.utils.extensions.AppHelpers

data class ToEnter2FA(val phoneNumber : String): AppHelpers()
