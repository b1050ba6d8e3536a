package selnodex

/** The payout account picked for the withdrawal sheet, as the result dispatcher names it. */
typealias UpdateAccount = app.selnodex.state.UpdateAccount
