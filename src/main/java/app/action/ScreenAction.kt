package app.action

/**
 * Base of the one-off screen actions a screen state carries (see DevicesState).
 */
abstract class ScreenAction
