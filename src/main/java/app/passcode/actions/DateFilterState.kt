package app.passcode.actions

import passcode.TogglePasscodeVisibility

/** The passcode screens' show/hide tap, under the name their merged callbacks send it by. */
typealias DateFilterState = TogglePasscodeVisibility
