package contract

/** Connectivity is back: the shop reloads its grid, as its retry does. */
typealias ConnectionRestored = shop.RetryClicked
