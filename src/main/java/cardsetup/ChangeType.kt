/*
 * Screen state wrapping the dropdown option picked for a type change.
 */
package cardsetup

import app.ui.action.BaseScreenState
import app.ui.dropdown.DropdownOptionsItem

data class ChangeType(val optionsItem: DropdownOptionsItem) : BaseScreenState()
