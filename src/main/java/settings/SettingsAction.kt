package settings

/** The settings search text, as the search row sends it. */
typealias SettingsAction = ui.action.SearchQueryChanged
