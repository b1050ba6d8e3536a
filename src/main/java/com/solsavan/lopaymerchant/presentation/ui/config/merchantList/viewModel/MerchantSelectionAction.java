/*
 * Callback bound to one merchant that stores it as the view model's selected merchant and then
 * sends SwitchMerchantAction. Both switch branches do the same thing, so the variant value does
 * not change the outcome.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.merchantList.viewModel;

import merchantlist.SwitchMerchantAction;

import com.domain.domain.model.merchant.MerchantDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MerchantSelectionAction implements Function0 {
    // Selects which of the callbacks sharing this class is run.
    public final int variant;
    public final MerchantListViewModel viewModel;
    public final MerchantDomainModel merchant;

    public MerchantSelectionAction(MerchantListViewModel merchantListViewModel, MerchantDomainModel merchantDomainModel, int variant) {
        this.variant = variant;
        this.viewModel = merchantListViewModel;
        this.merchant = merchantDomainModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The merchant is stored before the event is sent, so whatever handles
                // SwitchMerchantAction can already read the new selection.
                this.viewModel.setSelectedMerchant(this.merchant);
                this.viewModel.onEvent(SwitchMerchantAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.setSelectedMerchant(this.merchant);
                this.viewModel.onEvent(SwitchMerchantAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
