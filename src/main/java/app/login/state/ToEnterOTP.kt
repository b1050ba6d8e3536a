/*
 * An AppHelpers subtype carrying an email string as its only field.
 */
package app.login.state

import com.solsavan.core.utils.extensions.AppHelpers

data class ToEnterOTP(val email : String): AppHelpers()
