package setuppasscode

/** The set-up passcode screens' arguments event, as the callback dispatcher names it. */
typealias SetupPasscodeArgs = app.passcode.actions.ParseArgs
