package setuptwofa

/** The set-up two-factor screen's arguments event, as the callback dispatcher names it. */
typealias ParseArgs = setup.ParseArgs
