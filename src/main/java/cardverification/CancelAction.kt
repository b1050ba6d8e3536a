package cardverification

import app.event.Action

/** The user backed out of the card verification sheet. */
object CancelAction : Action()
