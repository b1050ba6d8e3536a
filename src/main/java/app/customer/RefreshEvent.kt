package app.customer

import events.UiEvent

/** The customer data sheet's done button. */
object RefreshEvent : UiEvent()
