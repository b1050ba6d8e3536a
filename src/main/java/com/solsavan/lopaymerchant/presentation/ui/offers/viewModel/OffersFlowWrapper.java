/*
 * Wraps an upstream Flow so that, when collected, each value passes through an offers collector
 * tied to the view model before it reaches the caller's collector. Type 0 uses
 * OneTimeOffersFlowCollector, and any other type uses MultiUseOffersFlowCollector.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.viewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class OffersFlowWrapper implements Flow {
    public final OffersViewModel viewModel;
    public final Flow upstream;
    public final int flowType;

    public OffersFlowWrapper(Flow flow, OffersViewModel offersViewModel, int i) {
        this.flowType = i;
        this.upstream = flow;
        this.viewModel = offersViewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.flowType) {
            case 0:
                Object collect = this.upstream.collect(new OneTimeOffersFlowCollector(flowCollector, this.viewModel), continuation);
                // Passes the coroutine suspension marker back when the upstream collect suspends,
                // so the caller suspends too; any other result completes as Unit.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            default:
                Object collect2 = this.upstream.collect(new MultiUseOffersFlowCollector(flowCollector, this.viewModel), continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
        }
    }
}
