package ui.base

/** The one-off actions a screen state carries, under the name the settings view model imports. */
typealias UiAction = app.shop.core.AppHelper
