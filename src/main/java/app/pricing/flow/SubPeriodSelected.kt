/*
 * Wraps one DropdownOptionsItem so it travels as a CollectionAction.
 */
package app.pricing.flow

import app.velvelix.base.CollectionAction
import app.ui.dropdown.DropdownOptionsItem

data class SubPeriodSelected(val option: DropdownOptionsItem) : CollectionAction()
