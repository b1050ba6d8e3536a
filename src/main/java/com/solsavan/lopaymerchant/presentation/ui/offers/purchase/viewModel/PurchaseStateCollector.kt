/*
 * Reacts to each payment sheet state by updating the purchase screen and recording analytics.
 * Cancel and failure emit an error state through emitClearingState and track VoucherPurchaseFailed
 * with a reason. Success relies on purchaseResponse, which PaymentIntentCreator sets when it
 * creates the intent, to start the voucher lookup through FindVoucher and to track
 * VoucherPurchaseSuccess.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.purchase.viewModel

import app.analytics.events.Message
import app.analytics.events.ParamName
import app.analytics.events.ReasonEvent as Reason
import app.analytics.events.VoucherPurchaseFailed
import app.analytics.events.VoucherPurchaseSuccess
import com.solsavan.core.enums.PostagePaymentState
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import app.error.ErrorInfo
import kotlinx.coroutines.flow.FlowCollector
import voucher.FindVoucher

class PurchaseStateCollector(
    private val viewModel: PurchaseGiftCardViewModel
) : FlowCollector<PostagePaymentState> {
    override suspend fun emit(value: PostagePaymentState) {
        when (value) {
            // None produces no state and no event.
            PostagePaymentState.None       -> { }
            PostagePaymentState.Canceled   -> {
                // The error text is fixed here, unlike the Failed branch, which passes on the
                // sheet's own message.
                viewModel.emitClearingState(
                    viewModel.initialState.copy(
                        baseState = viewModel.initialState.baseState.error(
                            ErrorInfo("Payment cancelled", null)
                        )
                    )
                )
                viewModel.analyticsService.trackMixpanelEvent(
                    VoucherPurchaseFailed,
                    Reason to "user_cancelled"
                )
            }
            is PostagePaymentState.Failed  -> {
                viewModel.emitClearingState(
                    viewModel.initialState.copy(
                        baseState = viewModel.initialState.baseState.error(
                            ErrorInfo(value.message, null)
                        )
                    )
                )
                viewModel.analyticsService.trackMixpanelEvent(
                    VoucherPurchaseFailed,
                    Reason to "server_error",
                    Message to value.message
                )
            }
            PostagePaymentState.Success    -> {
                // Without a stored response the collector returns early, so neither the lookup nor
                // the success event happens.
                val purchaseResponse = viewModel.purchaseResponse ?: return
                // A response whose status is "failed" skips the voucher lookup, yet the success
                // event below is still tracked.
                if (purchaseResponse.status != "failed")
                    viewModel.onEvent(FindVoucher(purchaseResponse.id))
                // Missing values fall back to defaults: denomination becomes 0 when no amount is
                // selected, and a null offerDetails turns offer_id and brand into the text "null"
                // through toString().
                viewModel.analyticsService.trackMixpanelEvent(
                    VoucherPurchaseSuccess,
                    ParamName("denomination") to (viewModel.selectedAmount?.units ?: 0),
                    ParamName("denomination_id") to viewModel.purchaseRequestId,
                    ParamName("offer_id") to viewModel.offerDetails?.id.toString(),
                    ParamName("brand") to viewModel.offerDetails?.brand.toString()
                )
            }
        }
    }
}
