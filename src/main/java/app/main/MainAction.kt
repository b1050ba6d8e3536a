package app.main

/**
 * Base of the one-off actions MainActivityState carries to the main screen (ShowPin, ShowReferrals,
 * ShowErrorDialog...).
 */
abstract class MainAction
