/*
 * An Action that wraps one DropdownOptionsItem; its equality follows that item's equals.
 */
package app.accounttype

import app.event.Action
import app.ui.dropdown.DropdownOptionsItem

data class PeriodFilterClicked(val option: DropdownOptionsItem) : Action()
