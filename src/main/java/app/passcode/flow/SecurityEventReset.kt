package app.passcode.flow

import events.AppSecurityEvent

/** The lock switch was toggled; the settings are rebuilt. */
object SecurityEventReset : AppSecurityEvent()
