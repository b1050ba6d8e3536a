package scheduledpayout

/** The scheduled payout sheet's arguments event, as the callback dispatcher names it. */
typealias ParseArgs = app.presentation.accounts.ParseArgs

/** The account picked for the payouts, as the result dispatcher names it. */
typealias PayoutAccountSelected = app.presentation.accounts.UpdateAccount
