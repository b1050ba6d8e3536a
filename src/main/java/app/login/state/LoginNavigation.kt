package app.login.state

import com.solsavan.core.utils.extensions.AppHelpers

/**
 * Navigation value for LoginState when the screen stays where it is.
 */
sealed class LoginNavigation : AppHelpers() {
    object None : LoginNavigation()
}
