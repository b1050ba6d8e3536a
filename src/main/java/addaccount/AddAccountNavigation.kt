package addaccount

import app.navigation.NavigationAction

/** The add-account screen stays where it is. */
object NoNavigation : NavigationAction()

/** The add-account screen closes its host. */
object ExitNavigation : NavigationAction()

/** The account was added: the list refreshes (or onboarding moves on to adding the bank). */
object RefreshNavigation : NavigationAction()

/** The account was added and needs verifying: the list reloads (or onboarding moves on to verification). */
object ReloadNavigation : NavigationAction()
