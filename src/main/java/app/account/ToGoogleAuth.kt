/*
 * g_2 subtype carrying a url string, storable in RegistrationState.navigation.
 */
package app.account

import org.slf4j.helpers.g_2

data class ToGoogleAuth(
    val url: String
) : g_2() {

}
