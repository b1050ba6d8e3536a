package app.login.state

import com.solsavan.core.utils.extensions.AppHelpers

/**
 * Navigation value for LoginState when the typed email is the test account's, which is sent no code.
 */
object TestEmailRejected : AppHelpers()
