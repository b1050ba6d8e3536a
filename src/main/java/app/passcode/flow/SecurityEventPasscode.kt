package app.passcode.flow

import events.AppSecurityEvent

/** The passcode row was tapped: set up a passcode. */
object SecurityEventPasscode : AppSecurityEvent()
