package app.main

/**
 * Extends MainAction like the Show types, and carries memberName as given.
 */
data class HandleInviteAccepted(val memberName: String) : app.main.MainAction() {
    /** The main screen's state handler reads memberName under this name. */
    val name: String get() = memberName
}
