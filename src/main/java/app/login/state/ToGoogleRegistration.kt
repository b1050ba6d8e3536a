/*
 * An AppHelpers subtype carrying one OAuthRegistrationData value, which alone drives its equality
 * and copy.
 */
package app.login.state

import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.state.OAuthRegistrationData

data class ToGoogleRegistration(val data : OAuthRegistrationData): AppHelpers()
