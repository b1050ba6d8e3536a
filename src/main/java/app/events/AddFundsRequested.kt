package app.events

import app.event.Action

/** The card screen's add-funds tap, as its action dispatcher sends it. */
object AddFundsRequested : Action()
