package authorizationdetail

import actions.NavigationEvent
import authorization.SendResultAction

/** Where the authorization detail screen goes once its note is saved: back, telling the list. */
object AuthorizationDetailNavigation {
    val Completed get() = NavigationEvent.Back
}

/** The authorization detail screen's action once its note is updated: tell the caller, stay. */
object AuthorizationDetailEvent {
    val Updated get() = SendResultAction
    /** The same once its category is updated. */
    val CategoryUpdated get() = SendResultAction
}
