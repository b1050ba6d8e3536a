/*
 * Adapts a two-string text callback into changes on the create-link view model, with the change
 * chosen by kind. Kind 0 writes the first argument into the request note, kind 1 only sends
 * ResetAction, and every other kind writes it into the customer-facing description. No branch
 * reads the second argument.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.create.viewModel

import cardsetup.ResetAction

class CreateLinkTextListener(
    val viewModel: CreateLinkViewModel,
    val kind: Int,
) : (String, String) -> Unit {

    override fun invoke(customer: String, value: String) {
        when (kind) {
            0 -> {
                val viewModel = viewModel
                // copy replaces the request with one that differs only in this field, so other
                // fields are kept.
                viewModel.paymentLinkRequest =
                    viewModel.paymentLinkRequest.copy(note = customer)
                // Called after each edit so the submit state reflects the updated request.
                viewModel.updateSubmitEnabled()
            }

            1 -> viewModel.onEvent(ResetAction)
            else -> {
                val viewModel = viewModel
                viewModel.paymentLinkRequest =
                    viewModel.paymentLinkRequest.copy(customerFacingDescription = customer)
                viewModel.updateSubmitEnabled()
            }
        }
    }
}
