/*
 * Turns the outcome of an option-set operation into a new state for the options screen, with
 * `kind` choosing the branch. The deletion branch logs an analytics event. It then removes the set
 * and every variant built on its options from the shared product draft, and requests navigation
 * back. The failure branches take the error from the `ResultResponse` argument and fold it into
 * the base state. Every branch returns a copy of `OptionsViewModel.currentState()` instead of
 * building a fresh state.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.options.viewModel

import app.analytics.events.POSOptionSetDeleted
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import options.AccountTypeScreen
import options.NavigateBackWithId

// Merged callback: 0 = option set deleted, 1 = plain failure, 2 = failure that also sets the screen action
class OptionsViewModelAction(val viewModel: OptionsViewModel, val kind: Int) : (Any) -> Any {
    /**
     * The deletion branch ignores `p1`, but the other branches cast it to `ResultResponse`, so any
     * other type throws `ClassCastException` there.
     */
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                ComposeUiHelpers.trackMixpanelEvent(
                    analytics = viewModel.analytics,
                    event = POSOptionSetDeleted,
                )

                val optionSetDomainModel = viewModel.optionSetDomainModel
                val productSelectionState = viewModel.productSelectionState

                // Remove variants that use these options
                val optionIds = optionSetDomainModel.options.map { it.id }
                // A variant is dropped if any one of its options matches an id in the set: with
                // ids {a,b}, a variant with {a,x} goes but one with {x,y} stays.
                val updatedVariants =
                    productSelectionState.productDraft.variants.filterNot { variant ->
                        variant.options.any { it.id in optionIds }
                    }

                // Remove option set from product draft
                val updatedOptions =
                    productSelectionState.productDraft.options.filterNot { it == optionSetDomainModel }

                // Update product draft
                productSelectionState.selectProduct(
                    productSelectionState.productDraft.copy(
                        options = updatedOptions,
                        variants = updatedVariants,
                    ),
                )

                // Navigation carries the deleted set's id and name, read again from the view
                // model.
                OptionsViewModel.currentState().copy(
                    navigation = NavigateBackWithId(
                        id = viewModel.optionSetDomainModel.id,
                        title = viewModel.optionSetDomainModel.name,
                    ),
                )
            }

            1 -> {
                val error = (p1 as ResultResponse<*>).error

                OptionsViewModel.currentState().copy(
                    baseState = OptionsViewModel.currentState().baseState.failure(error),
                )
            }

            else -> {
                // Any kind other than 0 or 1 lands here, including negative or larger values.
                val error = (p1 as ResultResponse<*>).error

                OptionsViewModel.currentState().copy(
                    action = AccountTypeScreen.ERROR,
                    baseState = OptionsViewModel.currentState().baseState.failure(error),
                )
            }
        }
    }
}
