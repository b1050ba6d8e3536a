package app.login.state

import com.solsavan.core.utils.extensions.AppHelpers

/**
 * Navigation value for LoginState: nothing more to show here, so the sign-in screen closes.
 */
object IdleState : AppHelpers()
