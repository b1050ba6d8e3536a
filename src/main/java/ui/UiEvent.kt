package ui

/** The events a screen hands to its view model, under the name some view models import. */
typealias UiEvent = events.UiEvent
