package app.passcode.flow

import events.AppSecurityEvent

/** The 2FA row was tapped: set up 2FA. */
object SecurityEventTwoFA : AppSecurityEvent()
