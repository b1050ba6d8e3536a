package app.passcode.flow

import events.AppSecurityEvent

/** The biometric row was tapped. */
object SecurityEventBiometric : AppSecurityEvent()
