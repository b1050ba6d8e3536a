package card

import events.UiEvent

/** The events the change-PIN sheet hands its view model. */
abstract class ChangePinEvent : UiEvent() {
    /** The user left the sheet. */
    object Done : ChangePinEvent()

    /** The new PIN is to be saved. */
    object Submit : ChangePinEvent()
}

typealias ChangePinAction = app.card.ChangePinAction
