package app.passcode.flow

import events.AppSecurityEvent

/** The app-lock row was tapped: change the passcode. */
object SecurityEventAppLock : AppSecurityEvent()
