package action

import app.event.Action

/** The replacement was confirmed: the card is ordered. */
object ConfirmReplaceRequest : Action()

/** The replacement was cancelled. */
object CancelReplaceRequest : Action()

/** The delivery address row was tapped. */
object ShowReasonDialog : Action()
