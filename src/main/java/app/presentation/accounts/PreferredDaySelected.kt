/*
 * Carries one chosen DropdownOptionsItem as a BaseScreenState data class value.
 */
package app.presentation.accounts

import app.ui.action.BaseScreenState
import app.ui.dropdown.DropdownOptionsItem

data class PreferredDaySelected(
    val item: DropdownOptionsItem
) : BaseScreenState()
