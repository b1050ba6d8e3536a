/*
 * Wraps one view-model action as a no-argument function so it can be passed to UI elements as a
 * callback. The integer fixed at construction decides which action is sent each time it is
 * invoked.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.detail.viewModel

import com.domain.domain.model.transactions.TransactionDomainModel
import transactions.BroadcastService
import transactions.DateTimeUtils
import transactions.FeeReportState
import transactions.LinkDetailState
import transactions.ShowCardDetails
import transactions.ShowFeeBreakdown
import transactions.ShowRefundDialog

/** Sends the action selected by [kind] to the view model. */
class TransactionDetailActionLambda(
    private val viewModel: TransactionDetailViewModel,
    private val kind: Int,
) : Function0<Unit>{
    override fun invoke() {
        when (kind) {
            0 -> viewModel.sendAction(LinkDetailState)
            1 -> viewModel.sendAction(DateTimeUtils)
            2 -> viewModel.sendAction(ShowCardDetails)
            3 -> viewModel.sendAction(FeeReportState)
            4 -> viewModel.sendAction(BroadcastService)
            5 -> viewModel.sendAction(LinkDetailState)
            6 -> viewModel.sendAction(ShowRefundDialog)
            else -> {
                // Any kind outside 0 to 6 reads the stored transaction, so the transaction must
                // already be loaded. It sends the fee breakdown action only when that transaction
                // has a breakdown and the feature flag is on. Otherwise the call does nothing.
                val transaction: TransactionDomainModel = viewModel.transaction
                if (transaction.hasFeeBreakdown && viewModel.featureFlags.isFeeBreakdownEnabled()) viewModel.sendAction(ShowFeeBreakdown)
            }
        }
    }
}
