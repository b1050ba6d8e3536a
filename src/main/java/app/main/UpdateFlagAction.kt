package app.main

/**
 * Raises (true) or clears (false) MainActivity's pending-refresh flag; raised by the main screen's
 * broadcast, cleared once the merchant is reloaded or a screen's result comes back.
 */
data class UpdateFlagAction(val isRaised: Boolean) : MainAction()
