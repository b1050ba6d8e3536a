package app.account

import org.slf4j.helpers.g_2

/**
 * Carries userEmail; one of the g_2 subtypes RegistrationState.navigation can hold.
 */
data class ToEmailVerification(
    val userEmail: String
) : g_2() {

}
