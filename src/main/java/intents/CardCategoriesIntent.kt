package intents

/** The categories sheet's events under the sheet's name. */
typealias CardCategoriesIntent = events.UiEvent
