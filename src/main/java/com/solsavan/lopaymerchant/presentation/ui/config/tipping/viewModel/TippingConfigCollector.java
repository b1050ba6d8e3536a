/*
 * Feeds each result a flow emits into the tipping setup view model's shared result handling. It
 * passes two callbacks built around that view model, and the first also holds the tipping value
 * given at construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.tipping.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.LambdaDispatcher;
import com.domain.domain.model.config.MerchantConfigDomainModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TippingConfigCollector implements FlowCollector {
    public final TippingSetupViewModel viewModel;
    public final MerchantConfigDomainModel.Tipping tipping;

    public TippingConfigCollector(TippingSetupViewModel tippingSetupViewModel, MerchantConfigDomainModel.Tipping tipping) {
        this.viewModel = tippingSetupViewModel;
        this.tipping = tipping;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Every emitted item must be a ResultResponse; anything else throws ClassCastException.
        ResultResponse resultResponse = (ResultResponse) obj;
        TippingSetupViewModel tippingSetupViewModel = this.viewModel;
        BaseViewModel.handleResult(tippingSetupViewModel, resultResponse, new LambdaDispatcher(14, tippingSetupViewModel, this.tipping), new TippingSetupCallback(tippingSetupViewModel, 6));
        // Returns Unit at once, so collection never suspends in this collector.
        return Unit.INSTANCE;
    }
}
