package options

import actions.ScreenAction

/** The option screens' action for a request that failed. */
sealed class AccountTypeScreen : ScreenAction() {
    object ERROR : AccountTypeScreen()
}
