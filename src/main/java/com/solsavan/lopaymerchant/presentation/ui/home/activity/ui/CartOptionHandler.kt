/*
 * Turns a dropdown selection into a view model event: kind 0 sends ProfileOption, and any other
 * kind sends CartOptionSelected.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui

import com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel.MainActivityViewModel
import com.sybevex.core.ui.composables.pos.CartOption
import app.ui.dropdown.DropdownOptionsItem
import app.main.CartOptionSelected
import app.main.ProfileOption

class CartOptionHandler(
    private val viewModel: MainActivityViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * A null argument, or one of another type than the kind expects, makes the cast throw.
     */
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> { this.viewModel.onEvent(ProfileOption(it as DropdownOptionsItem)) }
            else -> { this.viewModel.onEvent(CartOptionSelected(it as CartOption)) }
        }
    }
}
