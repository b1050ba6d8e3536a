package member

import app.di.dispatchers.NavigationTarget

/** Leaves the member screen. */
object BackNavigation : NavigationTarget()
