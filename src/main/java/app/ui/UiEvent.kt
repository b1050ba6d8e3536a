package app.ui

/** The screen-event base under its other name; joined to events.UiEvent so either reaches the same view models. */
abstract class UiEvent : events.UiEvent()
