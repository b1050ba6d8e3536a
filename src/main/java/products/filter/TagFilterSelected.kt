/*
 * Collection action wrapping a DropdownOptionsItem, typed separately from CategoryFilterSelected.
 */
package products.filter

import app.velvelix.base.CollectionAction

import app.ui.dropdown.DropdownOptionsItem

data class TagFilterSelected(val option: DropdownOptionsItem) : CollectionAction()
