package authorization

import actions.NavigationEvent
import app.core.AppUtils
import app.holder.AuthAction

// The authorization detail screen's names for its actions and navigation.
typealias NoneAction = actions.NoAction

/** Opens the category picker. */
object ShowCategoriesAction : AppUtils()

/** Tells the caller the authorization changed, staying on the screen. */
object SendResultAction : AppUtils()

/** Leaves the screen. */
object ExitNavigation : AuthAction()

typealias ExitWithResultNavigation = NavigationEvent.Back
