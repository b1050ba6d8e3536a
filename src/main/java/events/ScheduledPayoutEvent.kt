package events

/** The events the payout schedule sheet sends its view model. */
typealias ScheduledPayoutEvent = app.ui.action.BaseScreenState
