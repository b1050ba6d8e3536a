package app.main

/**
 * Extends MainAction like the Show types, and carries memberName as given.
 */
data class HandleInviteAccepted(val memberName: String) : app.main.MainAction()
