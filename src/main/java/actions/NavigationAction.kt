package actions

/**
 * Base of the one-off actions a screen state carries (open a URL, ask for a delete confirmation...).
 */
abstract class NavigationAction
