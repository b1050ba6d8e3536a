/*
 * Wraps a tap on one cash advance row as a no-argument callback. Invoking it sends an ItemSelected
 * event carrying the stored model to the list view model's handleEvent and returns Unit. The
 * variant number picks a switch branch, but every value ends in that same dispatch.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvance.list.viewModel;

import app.cashadvance2.ItemSelected;

import com.domain.domain.model.capital.CashAdvanceDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashAdvanceSelectAction implements Function0 {
    public final CashAdvanceDomainModel model;
    public final int variant;
    public final AdvanceListViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.handleEvent(new ItemSelected(this.model));
                return Unit.INSTANCE;
            default:
                this.viewModel.handleEvent(new ItemSelected(this.model));
                return Unit.INSTANCE;
        }
    }

    public CashAdvanceSelectAction(AdvanceListViewModel advanceListViewModel, CashAdvanceDomainModel cashAdvanceDomainModel, int i) {
        this.variant = i;
        this.viewModel = advanceListViewModel;
        this.model = cashAdvanceDomainModel;
    }
}
