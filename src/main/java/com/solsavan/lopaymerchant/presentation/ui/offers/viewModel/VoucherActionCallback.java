/*
 * Binds one voucher to an action code and, when invoked, sends the matching event to
 * OffersViewModel.handleEvent: 0 shares the voucher's URL, 1 selects it, and anything else
 * archives it by id.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.viewModel;

import com.domain.domain.model.offers.VoucherDomainModel;

import app.presentation.rewards.ArchiveVoucher;
import app.presentation.rewards.ShareVoucher;
import app.presentation.rewards.VoucherSelected;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VoucherActionCallback implements Function0 {
    public final int actionType;
    public final OffersViewModel viewModel;
    public final VoucherDomainModel voucher;

    public VoucherActionCallback(OffersViewModel offersViewModel, VoucherDomainModel voucherDomainModel, int i) {
        this.actionType = i;
        this.viewModel = offersViewModel;
        this.voucher = voucherDomainModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                // The voucher's URL and id are read when the action is invoked, not at
                // construction.
                this.viewModel.handleEvent(new ShareVoucher(this.voucher.getVoucherUrl()));
                return Unit.INSTANCE;
            case 1:
                this.viewModel.handleEvent(new VoucherSelected(this.voucher));
                return Unit.INSTANCE;
            default:
                // Default branch: any code besides 0 and 1, such as 2 or -1, archives the voucher.
                this.viewModel.handleEvent(new ArchiveVoucher(this.voucher.getId()));
                return Unit.INSTANCE;
        }
    }
}
