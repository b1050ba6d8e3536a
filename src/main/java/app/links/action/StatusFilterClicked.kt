/*
 * Links list event wrapping the DropdownOptionsItem picked in the status filter.
 */
package app.links.action

import events.LinksListEvent
import app.ui.dropdown.DropdownOptionsItem

data class StatusFilterClicked(
    val option: DropdownOptionsItem
) : LinksListEvent()
