package app.shop.core

/**
 * Base of the one-off actions a screen state carries for its screen to act on (a dialog, a sheet, a
 * screen to open); each screen's NoAction says there is none.
 */
abstract class AppHelper
