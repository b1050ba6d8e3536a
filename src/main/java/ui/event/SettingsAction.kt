package ui.event

/** The events the settings sheet hands to its view model: the sheet's event type. */
typealias SettingsAction = app.velvelix.base.CollectionAction
