/*
 * Zero-argument callback bound to one transaction. When run, it converts that transaction into an
 * activity domain model and hands it to the view model as an ActivitySelected event, then returns
 * Unit. The view model and transaction are captured when the callback is built, and nothing
 * happens until invoke is called.
 */
package com.solsavan.lopaymerchant.presentation.ui.allActivity.viewModel;

import app.state.ActivitySelected;

import kotlin.Unit;

public final class ActivityRowAction implements kotlin.jvm.functions.Function0 {
    public final com.solsavan.lopaymerchant.presentation.ui.allActivity.viewModel.AllActivityViewModel viewModel;
    public final com.domain.domain.model.transactions.TransactionDomainModel transaction;
    /**
     * Switch selector for invoke; any value other than 0 or 1, including negatives, takes the
     * default branch.
     */
    public final int mode;

    public ActivityRowAction(com.solsavan.lopaymerchant.presentation.ui.allActivity.viewModel.AllActivityViewModel viewModel, com.domain.domain.model.transactions.TransactionDomainModel transaction, int mode) {
        this.viewModel = viewModel;
        this.transaction = transaction;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Every mode dispatches the same selection event.
        switch (mode) {
            case 0:
                // The mapping runs at invoke time, not at construction, so a callback that is
                // never run never converts its transaction.
                viewModel.handleEvent(new ActivitySelected(com.domain.mapper.transactions.TransactionDomainMapperKt.asActivityDomainModel(transaction)));
                return Unit.INSTANCE;
            case 1:
                viewModel.handleEvent(new ActivitySelected(com.domain.mapper.transactions.TransactionDomainMapperKt.asActivityDomainModel(transaction)));
                return Unit.INSTANCE;
            default:
                viewModel.handleEvent(new ActivitySelected(com.domain.mapper.transactions.TransactionDomainMapperKt.asActivityDomainModel(transaction)));
                return Unit.INSTANCE;
        }
    }
}
