package events

import app.login.ActionBase

/** The S700 order sheet's events: the actions its view model handles. */
typealias OrderS700Event = ActionBase
