/*
 * Handles several tipping-setup UI events in one callback, with id selecting the action. Ids 0 to
 * 3 open a price entry for an option or the fixed threshold. Id 4 maps a dropdown choice to a
 * tipping type and raises an event. Id 5 stores the tap-to-pay toggle. Any other id turns a result
 * response into a failure state and returns it, while every other branch returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.tipping.viewModel

import app.ui.dropdown.DropdownOptionsItem
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.enums.TippingTypes
import pricing.tipping.SetupIntent
import pricing.tipping.ShowPriceEntry

class TippingSetupCallback(
    val viewModel: TippingSetupViewModel,
    val id: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        when (id) {
            // Id 1 is the threshold entry, not option two; ids 2 and 3 are options two and three.
            0 -> {
                // Each entry passes a localised title, a fixed tag string and the matching price
                // held by the view model.
                viewModel.setContent(
                    ShowPriceEntry(
                        viewModel.localisationService.tippingOptionOne,
                        "Option1",
                        viewModel.optionOnePrice,
                    )
                )
                // Validation runs again right after the content changes, in each of the branches
                // for ids 0, 1, 2, 3 and 5.
                viewModel.updateValidationState()
            }
            1 -> {
                viewModel.setContent(
                    ShowPriceEntry(
                        viewModel.localisationService.tippingFixedThreshold,
                        "Threshold",
                        viewModel.thresholdPrice,
                    )
                )
                viewModel.updateValidationState()
            }
            2 -> {
                viewModel.setContent(
                    ShowPriceEntry(
                        viewModel.localisationService.tippingOptionTwo,
                        "Option2",
                        viewModel.optionTwoPrice,
                    )
                )
                viewModel.updateValidationState()
            }
            3 -> {
                viewModel.setContent(
                    ShowPriceEntry(
                        viewModel.localisationService.tippingOptionThree,
                        "Option3",
                        viewModel.optionThreePrice,
                    )
                )
                viewModel.updateValidationState()
            }
            4 -> {
                // The cast throws unless the value is a DropdownOptionsItem; an unrecognised tag
                // falls back to Disabled.
                val optionTag = (value as DropdownOptionsItem).optionTag
                viewModel.selectedTippingType = when (optionTag) {
                    "Percentages" -> TippingTypes.Percentages
                    "Smart" -> TippingTypes.Smart
                    "Default" -> TippingTypes.Default
                    "Disabled" -> TippingTypes.Disabled
                    "Fixed" -> TippingTypes.Fixed
                    else -> TippingTypes.Disabled
                }
                // The event is sent only after the new type has been assigned, and this branch
                // does not call updateValidationState.
                viewModel.onEvent(SetupIntent.TippingTypeChanged)
            }
            5 -> {
                // The value must be a Boolean, or the cast throws.
                val isEnabled = value as Boolean
                viewModel.isTapToPayEnabled = isEnabled
                viewModel.updateValidationState()
            }
            else -> {
                // This is the only branch that returns a state: a fresh initial state whose
                // baseState is replaced by that same initial baseState marked as failed with the
                // response error.
                val response = value as ResultResponse<*>
                return viewModel.initialState().copy(
                    baseState = viewModel.initialState().baseState.failure(response.error)
                )
            }
        }
        return Unit
    }
}
