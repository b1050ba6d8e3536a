/*
 * Links list event wrapping the DropdownOptionsItem picked in the type filter.
 */
package app.links.action

import events.LinksListEvent
import app.ui.dropdown.DropdownOptionsItem

data class TypeFilterClicked(
    val option: DropdownOptionsItem
) : LinksListEvent()
