package accountsetup

/** The account-setup sheet's upsell action, as the result handler reads it. */
typealias UpsellAction = app.actions6.UpsellState
