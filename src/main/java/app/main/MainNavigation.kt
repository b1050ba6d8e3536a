package app.main

/**
 * Base of the destinations MainActivityState carries to the main screen (ToCards, ToPayout,
 * ToReports...).
 */
abstract class MainNavigation
