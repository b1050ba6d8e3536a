package recoverycodes

/** The recovery codes screen's arguments event, as the callback dispatcher names it. */
typealias RecoveryCodesArgs = app.flow.ParseArgs
