package models

/** The add-tax sheet's events, as its view model takes them. */
typealias AddTaxEvent = events.UiEvent
