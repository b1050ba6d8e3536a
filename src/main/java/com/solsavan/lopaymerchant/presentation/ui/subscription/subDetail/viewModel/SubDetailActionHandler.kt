package com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.BaseState
import com.solsavan.core.enums.SubscriptionStatus
import subdetail.ScreenEffect
import subdetail.StateHolder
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
) : (ResultResponse<*>) -> StateHolder {

    override fun invoke(response: ResultResponse<*>): StateHolder = when (kind) {
        0 -> {
            // Reflects the cancellation locally without refetching: status becomes Inactive and
            // the cancellation time becomes now.
            viewModel.subDetail = viewModel.subDetail.copy(
                status = SubscriptionStatus.Inactive,
                cancelledAt = viewModel.dateTimeUtils.formatIsoDateOrNow(Date()),
            )
            // Must run after subDetail is replaced, or the rebuilt rows still show the old status.
            viewModel.buildRows()
            viewModel.currentState.copy(
                effect = ScreenEffect.Cancelled,
                state = BaseState.idle(),
            )
        }
        1 -> viewModel.currentState.copy(
            state = BaseState.failure(response.error),
        )
        2 -> {
            // Both payment handlers clear pendingInvoiceId, whether the cancel succeeded or
            // failed, so no stale invoice id stays pending.
            viewModel.pendingInvoiceId = ""
            viewModel.currentState.copy(state = BaseState.idle())
        }
        else -> {
            viewModel.pendingInvoiceId = ""
            viewModel.currentState.copy(state = BaseState.failure(response.error))
        }
    }
}
