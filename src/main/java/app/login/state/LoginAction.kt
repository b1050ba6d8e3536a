package app.login.state

import com.solsavan.core.utils.extensions.UiUtils

/**
 * Action values for LoginState.action besides HandleMagicLink: None asks nothing of the screen.
 */
sealed class LoginAction : UiUtils() {
    object None : LoginAction()
}
