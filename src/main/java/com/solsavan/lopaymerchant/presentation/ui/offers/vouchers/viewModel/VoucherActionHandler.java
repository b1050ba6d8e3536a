/*
 * Adapts a voucher row action into a Kotlin no-argument callback. Each instance captures one view
 * model, one voucher and an index. invoke builds the event for that index, passes it to the view
 * model's onEvent, and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.viewModel;

import com.domain.domain.model.offers.VoucherDomainModel;

import voucherevents.VoucherDetailEvent;
import voucherevents.VoucherDismissEvent;
import voucherevents.VoucherSelectedEvent;
import voucherevents.VoucherUrlEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Voucher row callbacks; caseIndex selects which event is sent to the view model. */
public final class VoucherActionHandler implements Function0 {
    public final int caseIndex;
    public final VouchersViewModel viewModel;
    public final VoucherDomainModel voucher;

    public VoucherActionHandler(VouchersViewModel vouchersviewmodel, VoucherDomainModel vouchermodel, int i) {
        this.caseIndex = i;
        this.viewModel = vouchersviewmodel;
        this.voucher = vouchermodel;
    }

    @Override
    public final Object invoke() {
        // Indices 0 and 3 both send a URL event, 1 and 4 both send a selected event, and 2 sends a
        // detail event. Any other value, negatives included, falls to default. For example, new
        // VoucherActionHandler(vm, v, 7).invoke() sends a dismiss event for v.
        switch (this.caseIndex) {
            case 0:
                {
                    // The URL is read from the voucher when invoke runs, not when the handler is
                    // constructed.
                    VoucherUrlEvent urlEvent = new VoucherUrlEvent(this.voucher.getVoucherUrl());
                    this.viewModel.onEvent(urlEvent);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    VoucherSelectedEvent selectedEvent = new VoucherSelectedEvent(this.voucher);
                    this.viewModel.onEvent(selectedEvent);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    VoucherDetailEvent detailEvent = new VoucherDetailEvent(this.voucher);
                    this.viewModel.onEvent(detailEvent);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    VoucherUrlEvent urlEvent = new VoucherUrlEvent(this.voucher.getVoucherUrl());
                    this.viewModel.onEvent(urlEvent);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    VoucherSelectedEvent selectedEvent = new VoucherSelectedEvent(this.voucher);
                    this.viewModel.onEvent(selectedEvent);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Catch-all case: every index outside 0 to 4 reaches this dismiss event.
                    VoucherDismissEvent dismissEvent = new VoucherDismissEvent(this.voucher);
                    this.viewModel.onEvent(dismissEvent);
                    return Unit.INSTANCE;
                }
        }
    }
}
