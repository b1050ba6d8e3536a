package app.di.dispatchers

/**
 * Base of the screen actions a state carries (HandleMagicLink, BackWithFilter, NavigateToViewFile...).
 */
abstract class NavigationTarget
