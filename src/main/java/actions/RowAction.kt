package actions

import app.ui.dropdown.DropdownOptionsItem

/** The option picked from a row's dropdown. */
typealias RowAction = DropdownOptionsItem
