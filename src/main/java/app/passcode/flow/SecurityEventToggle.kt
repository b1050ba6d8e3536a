package app.passcode.flow

import events.AppSecurityEvent

/** The 2FA switch was toggled: reset 2FA. */
object SecurityEventToggle : AppSecurityEvent()
