package verifymobile

/** The verify mobile screen's arguments event, as the callback dispatcher names it. */
typealias ParseArgs = app.alerts.ParseArgs
