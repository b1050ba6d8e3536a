package screenevents

import app.event.Action

/** The events the card screen hands to YourCardViewModel: its own (package yourcard) and app.navigation3's. */
typealias YourCardEvent = Action
