package com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.ViewState
import com.solsavan.core.enums.SubscriptionStatus
import datetime.getDate
import models.SubDetailAction
import models.SubDetailState
import java.util.Date

/**
 * Maps the result of a subscription request to the next screen state.
 *
 * [kind] selects the handler: 0 = subscription cancelled, 1 = cancelling the subscription failed,
 * 2 = payment cancelled, anything else = cancelling the payment failed.
 */
class SubDetailActionHandler(
    @JvmField val viewModel: SubDetailViewModel,
    @JvmField val kind: Int,
) : (ResultResponse<*>) -> SubDetailState {

    override fun invoke(response: ResultResponse<*>): SubDetailState = when (kind) {
        0 -> {
            // Reflects the cancellation locally without refetching: status becomes Inactive and
            // the description becomes the current date as formatted by getDate.
            viewModel.subDetail = viewModel.subDetail.copy(
                status = SubscriptionStatus.Inactive,
                statusDescription = viewModel.dateTimeUtils.getDate(Date(), 2),
            )
            // Must run after subDetail is replaced, or the rebuilt rows still show the old status.
            viewModel.buildRows()
            viewModel.currentState.copy(
                action = SubDetailAction.SubscriptionCancelled,
                viewState = ViewState.idle(),
            )
        }
        1 -> viewModel.currentState.copy(
            action = SubDetailAction.CancellationFailed,
            viewState = ViewState.failure(response.error),
        )
        2 -> {
            // Both payment handlers clear pendingInvoiceId, whether the cancel succeeded or
            // failed, so no stale invoice id stays pending.
            viewModel.pendingInvoiceId = ""
            viewModel.currentState.copy(viewState = ViewState.idle())
        }
        else -> {
            viewModel.pendingInvoiceId = ""
            viewModel.currentState.copy(viewState = ViewState.failure(response.error))
        }
    }
}
