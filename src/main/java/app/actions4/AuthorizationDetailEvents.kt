package app.actions4

import events.UiEvent

/** The events the authorization detail screen hands its view model. */
typealias AuthorizationDetailEvent = UiEvent

object BackEvent : UiEvent()
object DismissEvent : UiEvent()
object EditNoteEvent : UiEvent()
object FraudAlertEvent : UiEvent()
object SubmitEvent : UiEvent()
