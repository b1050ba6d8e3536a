package app.action

/**
 * Base of the navigation values a screen state carries (see DevicesState).
 */
abstract class NavigationAction
