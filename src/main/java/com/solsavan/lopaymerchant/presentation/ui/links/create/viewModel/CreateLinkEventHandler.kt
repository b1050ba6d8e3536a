/*
 * Handles view-model callbacks through one (Any) -> Any function whose behaviour is chosen by
 * kind. Kinds 0 and 1 both return a localised customer-data title for a string key. Kind 2
 * forwards a dropdown choice as a ChangeType event. The other kinds take a ResultResponse and
 * return a new state copied from viewModel.currentState. Their baseState comes from initialState,
 * so any earlier baseState flags are replaced rather than kept.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.create.viewModel

import app.analytics.events.PaymentLinkSent
import cardsetup.ChangeType
import cardsetup.ShareLink
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.requests.PaymentLinkDomainModel
import app.ui.dropdown.DropdownOptionsItem

class CreateLinkEventHandler(
    val viewModel: CreateLinkViewModel,
    val kind: Int,
) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> return viewModel.localisationService.getCustomerDataTitle(p1 as String)
            1 -> return viewModel.localisationService.getCustomerDataTitle(p1 as String)
            2 -> {
                viewModel.onEvent(ChangeType(optionsItem = p1 as DropdownOptionsItem))
                // Unit is returned only to satisfy the (Any) -> Any signature, so callers of this
                // kind should ignore the result.
                return Unit
            }

            // Link created: build the share message and reset the loading state.
            3 -> {
                val r = p1 as ResultResponse<*>
                val paymentLink = r.data as PaymentLinkDomainModel
                // Each placeholder in the localised template is replaced. For example, "Pay
                // {{amount}} to {{name}}: {{link}}" becomes text containing the formatted amount,
                // the merchant's name and the link URL.
                val message =
                    viewModel.localisationService.saleRequestLinkText.replaceAllPairs(
                        "{{amount}}" to paymentLink.amount.asUIText(),
                        "{{name}}" to viewModel.merchantServices.getMerchant().name,
                        "{{link}}" to paymentLink.link,
                    )
                // The analytics event is sent before the new state is returned, so it is recorded
                // once for each successful response handled here.
                viewModel.analyticsService.trackMixpanelEvent(PaymentLinkSent)
                val currentState = viewModel.currentState
                val defaultState = viewModel.initialState().baseState
                return currentState.copy(
                    baseState = defaultState.success(),
                    action = ShareLink(text = message),
                )
            }

            else -> {
                // Only r.error is read here, and the response data is not touched.
                val r = p1 as ResultResponse<*>
                val currentState = viewModel.currentState
                val defaultState = viewModel.initialState().baseState
                // The action field is left as it was in the current state, unlike kind 3, which
                // sets a ShareLink action.
                return currentState.copy(
                    baseState = defaultState.failure(r.error),
                )
            }
        }
    }
}
