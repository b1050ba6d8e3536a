/*
 * Runs one callback type in one of three modes chosen when it is built. The two dropdown modes set
 * a filter text on the view model, send it an event and return Unit. The other mode returns a new
 * state. The argument is cast for the mode, so a caller that passes the wrong type gets a
 * ClassCastException.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.list.viewModel

import app.ui.dropdown.DropdownOptionsItem
import com.solsavan.core.base.ResultResponse
import products.filter.CategoryFilterSelected
import products.filter.ClearDisplayFilterAction
import products.filter.ClearDisplayedAction
import products.filter.ClearLinkFilterAction
import products.filter.ClearNavigationAction
import products.filter.TagFilterSelected

// Mode 0 and 1 handle the two filter dropdowns; any other mode maps an error result to a failure state.
class ProductsFilterHandler(
    private val viewModel: ProductsViewModel,
    private val mode: Int
) : (Any) -> Any {
    override fun invoke(arg: Any): Any =
        when (mode) {
            // Mode 0 drives teamFilterText; the option whose tag equals clearAppliedLinkFilter
            // blanks the text and clears the display filter instead of applying a category.
            0 -> {
                val option = arg as DropdownOptionsItem
                if (option.optionTag == viewModel.localisationService.clearAppliedLinkFilter) {
                    viewModel.teamFilterText = ""
                    viewModel.handleEvent(ClearDisplayFilterAction)
                } else {
                    viewModel.teamFilterText = option.optionTitle
                    viewModel.handleEvent(CategoryFilterSelected(option))
                }
                Unit
            }
            // Mode 1 follows the same pattern for tags, using tagFilterText and
            // ClearLinkFilterAction.
            1 -> {
                val option = arg as DropdownOptionsItem
                if (option.optionTag == viewModel.localisationService.clearAppliedLinkFilter) {
                    viewModel.tagFilterText = ""
                    viewModel.handleEvent(ClearLinkFilterAction)
                } else {
                    viewModel.tagFilterText = option.optionTitle
                    viewModel.handleEvent(TagFilterSelected(option))
                }
                Unit
            }

            else -> {
                // The returned state clears both the action and the navigation, and hands
                // result.error to baseState.failure.
                val result = arg as ResultResponse<*>
                viewModel.currentState.copy(
                    action = ClearDisplayedAction,
                    navigation = ClearNavigationAction,
                    baseState = viewModel.currentState.baseState.failure(result.error)
                )
            }
        }
}
