/*
 * Updates the draft plan from a text field, choosing the branch by the integer fixed at
 * construction: 0 sends a reset event, 1 sets the reference and any other value sets the
 * description; the message argument is never read.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.create.viewModel

import pricing.ResetSubPlanEvent

class CreateSubFieldUpdater(
    @JvmField val viewModel: CreateSubViewModel,
    // Selects which field callback this instance runs
    @JvmField val action: Int,
) : (String, String) -> Unit {

    override fun invoke(value: String, message: String) {
        when (action) {
            0 -> viewModel.onEvent(ResetSubPlanEvent)

            1 -> {
                // The plan is replaced by a copy, and totals are recalculated afterwards so they
                // match it.
                viewModel.plan = viewModel.plan.copy(reference = value)
                viewModel.recalculateTotals()
            }

            else -> {
                viewModel.plan =
                    viewModel.plan.copy(description = value)
                viewModel.recalculateTotals()
            }
        }
    }
}
