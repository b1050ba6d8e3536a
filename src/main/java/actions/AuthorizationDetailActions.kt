package actions

import app.core.AppUtils
import app.holder.AuthAction
import navigation.destination.NoNavigation

/** The authorization detail screen has nothing to do. */
object NoAction : AppUtils()

/** The authorization detail screen closes. */
object CloseScreen : AppUtils()

/** Where the authorization detail screen goes: nowhere yet. */
object NavigationState {
    val None: AuthAction get() = NoNavigation.INSTANCE
}

/** Where the authorization detail screen goes once the note is saved. */
object NavigationEvent {
    /** Back to the list, telling it the authorization changed. */
    object Back : AuthAction()
}
