/*
 * g_2 subtype wrapping OAuthRegistrationData, the type ParcelCreator code 0 rebuilds.
 */
package app.account

import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.state.OAuthRegistrationData

import org.slf4j.helpers.g_2

data class ToGoogleRegistration(
    val data: OAuthRegistrationData
) : g_2() {

}
