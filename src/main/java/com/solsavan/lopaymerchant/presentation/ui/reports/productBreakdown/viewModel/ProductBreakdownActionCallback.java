/*
 * Turns a fixed index into a product breakdown view model event when called as a no-argument
 * Kotlin function. Index 0 sends AccountTypeChoice.second and every other index sends
 * AccountTypeChoice.third.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.viewModel;

import app.accounttype.AccountTypeChoice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductBreakdownActionCallback implements Function0 {
    /**
     * Fixed at construction, so one instance sends the same event on every invoke.
     */
    public final int index;
    public final ProductBreakdownViewModel viewModel;

    public ProductBreakdownActionCallback(ProductBreakdownViewModel productBreakdownViewModel, int i) {
        this.index = i;
        this.viewModel = productBreakdownViewModel;
    }

    @Override
    public final Object invoke() {
        // Index 0 (the clear-all pill) clears the dates; 1 (the date filter row) opens the filter.
        switch (this.index) {
            case 0:
                AccountTypeChoice it = AccountTypeChoice.second;
                this.viewModel.onEvent(it);
                return Unit.INSTANCE;
            // Any index other than 0, including negatives or values above 1, lands here.
            default:
                AccountTypeChoice it2 = AccountTypeChoice.third;
                this.viewModel.onEvent(it2);
                return Unit.INSTANCE;
        }
    }
}
