package app.card

/** What the change-PIN sheet does once a state is shown. */
open class ChangePinAction {
    object Initial : ChangePinAction()
    object PinUpdated : ChangePinAction()
    object Completed : ChangePinAction()

    companion object {
        /** The sheet's names for the three. */
        val NONE: ChangePinAction get() = Initial
        val PIN_CHANGED: ChangePinAction get() = PinUpdated
        val DISMISS: ChangePinAction get() = Completed

        /** The action of a PIN that went through. */
        @JvmField
        val INSTANCE: ChangePinAction = PinUpdated
    }
}

/** The change-PIN sheet has no navigation of its own. */
object ChangePinNavigation {
    @JvmField
    val NONE: ChangePinNavigation = this

    @JvmField
    val SUCCESS: ChangePinNavigation = this
}
