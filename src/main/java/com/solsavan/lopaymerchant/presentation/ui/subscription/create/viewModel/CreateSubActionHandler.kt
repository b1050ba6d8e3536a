/*
 * Runs one of several create-subscription callbacks, chosen by the integer fixed at construction,
 * so each callback needs its own instance. Two branches localise a customer-data title, one
 * forwards a period dropdown choice as an event, and the rest turn a plan-save result into a new
 * screen state. On success it fills placeholders in a share message from the plan and merchant.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.create.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.subscriptions.SubscriptionPlanDomainModel
import app.ui.dropdown.DropdownOptionsItem
import app.pricing.flow.DismissWithPlan
import app.pricing.flow.SubPeriodSelected

class CreateSubActionHandler(
    @JvmField val viewModel: CreateSubViewModel,
    // Selects which of the shared callbacks this instance runs
    @JvmField val action: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? =
        when (action) {
            // Branches 0 and 1 run the same lookup; a non-String input throws ClassCastException.
            0 -> viewModel.localisationService.getCustomerDataTitle(input as String)

            1 -> viewModel.localisationService.getCustomerDataTitle(input as String)

            2 -> {
                viewModel.onEvent(SubPeriodSelected(input as DropdownOptionsItem))
                // Returns Unit because invoke must return Any?.
                Unit
            }

            3 -> with(input as ResultResponse<*>) {
                // The cast throws unless data is a non-null SubscriptionPlanDomainModel.
                val plan = data as SubscriptionPlanDomainModel
                val shareMessage = viewModel.localisationService.subPlanShareMessage
                    .replaceAllPairs(
                        "{{reference}}" to plan.reference,
                        "{{merchant}}" to viewModel.merchantServices.getMerchant().name,
                        "{{amount}}" to plan.amount.asUIText(),
                        "{{frequency}}" to plan.frequency.frequency,
                        "{{link}}" to plan.link,
                    )
                // The flag is true only when planId is empty; base state comes from initialState,
                // not currentState, so its other fields are reset.
                viewModel.currentState.copy(
                    action = DismissWithPlan(shareMessage, viewModel.planId.isEmpty(), plan),
                    baseState = viewModel.initialState().baseState.success(),
                )
            }

            else -> with(input as ResultResponse<*>) {
                viewModel.currentState.copy(
                    baseState = viewModel.initialState().baseState.failure(error),
                )
            }
        }
}
