package app.account

import org.slf4j.helpers.g_2

/**
 * Carries email; one of the g_2 subtypes RegistrationState.navigation can hold.
 */
data class ToEmailVerification(
    val email: String
) : g_2() {

}
