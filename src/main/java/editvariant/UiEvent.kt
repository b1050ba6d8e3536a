package editvariant

/** The variant event a price result answers, under the name the result handler reads. */
typealias UiEvent = events.UiEvent
