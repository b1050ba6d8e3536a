/*
 * Wraps a chosen DropdownOptionsItem in an Action; equality follows that item's equals.
 */
package app.main

import app.ui.dropdown.DropdownOptionsItem

data class ProfileOption(val option: DropdownOptionsItem) : app.event.Action()
