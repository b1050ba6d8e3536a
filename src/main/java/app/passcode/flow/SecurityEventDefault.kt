package app.passcode.flow

import events.AppSecurityEvent

/** Lock while the app is open was toggled. */
object SecurityEventDefault : AppSecurityEvent()
