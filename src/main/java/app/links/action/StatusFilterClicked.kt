package app.links.action

import app.ui.action.BaseScreenState
import app.ui.dropdown.DropdownOptionsItem

/**
 * The status filter choice, carrying the picked dropdown item itself.
 */
data class StatusFilterClicked(
    val option: DropdownOptionsItem
) : BaseScreenState()
