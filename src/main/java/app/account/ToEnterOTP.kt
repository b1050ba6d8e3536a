/*
 * g_2 subtype carrying an email, so RegistrationState.navigation can hold it.
 */
package app.account

import org.slf4j.helpers.g_2

data class ToEnterOTP(
    val email: String
) : g_2() {

}
