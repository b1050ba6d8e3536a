package ui.navigation

/** Where a settings state sends the user: the base that ToConfiguration extends. */
typealias NavigationAction = app.analytics.ml.FragmentResultBus
