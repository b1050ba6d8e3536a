package screen

/** The identity-verification screen's state (its refresh flag), as its pull-to-refresh indicator reads it. */
typealias ScreenState = stripeverification.StripeUiData
