package subscriptionlist

/** The status filter pick under the name the dropdown result handler sends it by. */
typealias DropdownSelected = theme.StatusFilterEvent
