package event

/**
 * The events a screen hands to its ViewModel, under the name some screens import them by.
 */
typealias UiEvent = events.UiEvent
