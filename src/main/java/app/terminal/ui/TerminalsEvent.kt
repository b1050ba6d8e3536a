package app.terminal.ui

/** Sent when the discovery-method menu opens; the screen then sends the merchant to the app settings. */
typealias TerminalsEvent = terminals.TerminalsClickEvent
