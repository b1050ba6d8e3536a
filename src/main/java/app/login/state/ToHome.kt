/*
 * An AppHelpers subtype carrying a merchant ID string as its only field.
 */
package app.login.state

import com.solsavan.core.utils.extensions.AppHelpers

data class ToHome(val merchantId : String): AppHelpers()
