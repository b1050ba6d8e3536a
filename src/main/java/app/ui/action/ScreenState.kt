package app.ui.action

/** The cart description sheet's events: text typed, closed, saved. */
sealed class ScreenState : BaseScreenState() {
    data class AddDescAction(val desc: String) : ScreenState()
    object DismissEvent : ScreenState()
    object ConfirmDescEvent : ScreenState()

    companion object {
        /** The sheet header's primary button: save. */
        @JvmField val primary: ScreenState = ConfirmDescEvent
        /** The secondary button: close. */
        @JvmField val secondary: ScreenState = DismissEvent
    }
}

typealias AddDescAction = ScreenState.AddDescAction
