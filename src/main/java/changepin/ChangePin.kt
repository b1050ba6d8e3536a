package changepin

import card.ChangePinEvent

typealias ChangePinAction = app.card.ChangePinAction

/** The sheet's save button submits the new PIN. */
val SavePin: ChangePinEvent get() = ChangePinEvent.Submit
