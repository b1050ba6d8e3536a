package scheduledpayout

/** The scheduled payout sheet's arguments event, as the callback dispatcher names it. */
typealias ParseArgs = app.presentation.accounts.ParseArgs
