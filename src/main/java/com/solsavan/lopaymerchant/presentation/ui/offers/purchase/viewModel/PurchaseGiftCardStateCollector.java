/*
 * Collects ResultResponse values for the purchase view model and hands each one to
 * BaseViewModel.handleResult together with two callbacks picked by collectorType. Type 0 pairs
 * PurchaseResultHandler variants 0 and 1, both bound to the emitted response. Any other type pairs
 * a CashPaymentDispatcher built with code 17 with PurchaseResultHandler variant 3.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.purchase.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CashPaymentDispatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PurchaseGiftCardStateCollector implements FlowCollector {
    public final PurchaseGiftCardViewModel viewModel;
    public final int collectorType;

    public PurchaseGiftCardStateCollector(PurchaseGiftCardViewModel purchaseGiftCardViewModel, int i) {
        this.collectorType = i;
        this.viewModel = purchaseGiftCardViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.collectorType) {
            case 0:
                ResultResponse resultResponse = (ResultResponse) obj;
                PurchaseGiftCardViewModel purchaseGiftCardViewModel = this.viewModel;
                BaseViewModel.handleResult(purchaseGiftCardViewModel, resultResponse, new PurchaseResultHandler(purchaseGiftCardViewModel, resultResponse, 0), new PurchaseResultHandler(purchaseGiftCardViewModel, resultResponse, 1));
                return Unit.INSTANCE;
            default:
                ResultResponse resultResponse2 = (ResultResponse) obj;
                PurchaseGiftCardViewModel purchaseGiftCardViewModel2 = this.viewModel;
                BaseViewModel.handleResult(purchaseGiftCardViewModel2, resultResponse2, new CashPaymentDispatcher(purchaseGiftCardViewModel2, 17), new PurchaseResultHandler(purchaseGiftCardViewModel2, resultResponse2, 3));
                return Unit.INSTANCE;
        }
    }
}
