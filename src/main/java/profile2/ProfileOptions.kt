package profile2

/** The profile menu's options are dropdown items (ProfileService keeps them as such). */
typealias ProfileOptions = app.ui.dropdown.DropdownOptionsItem
