package appsecurity

/** A lock-timeout choice from the dropdown (title, tag): the sheet's timeout-changed event. */
typealias SecurityEventSelect = security.SecurityEventTimeoutChanged
