package claimreward

/** The claim reward sheet's arguments event, as the callback dispatcher names it. */
typealias ParseArgs = app.accounttype.events.ParseArgs
