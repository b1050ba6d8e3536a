package app.actions5

import app.event.Action

/** Back to the card without ordering. */
object ReturnToCardEvent : Action()

/** Order the card with the form as it stands. */
object SubmitClickedEvent : Action()

/** Skip ordering a card for now. */
object ToggleEvent : Action()

/** The phone country picker was tapped. */
object CountryPickerClickedEvent : Action()
