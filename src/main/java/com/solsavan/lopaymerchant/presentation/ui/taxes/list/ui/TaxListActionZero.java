/*
 * Packs one tax list action into a no-argument Kotlin function. Invoking it looks up the sheet's
 * view model at that moment, sends the event that matches the stored id, and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui;

import tax.selection.TaxListEventDelete;
import tax.selection.TaxListEventDismiss;
import tax.selection.TaxListEventFilter;
import tax.selection.TaxListEventRetry;
import tax.selection.TaxListEventSearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Sends one of the tax list events to the view model, chosen by id. */
public final class TaxListActionZero implements Function0 {
    public final int id;
    /**
     * The sheet is held rather than its view model, so each invoke sees the view model the sheet
     * has at that time.
     */
    public final TaxListBottomSheet sheet;

    public TaxListActionZero(TaxListBottomSheet taxListBottomSheet, int id) {
        this.id = id;
        this.sheet = taxListBottomSheet;
    }

    @Override
    public final Object invoke() {
        // Id 0 sends filter, 1 sends delete and 3 sends dismiss. Ids 2 and 4 both send search. Any
        // other id, for example 5 or -1, reaches default and sends retry.
        switch (this.id) {
            case 0:
                this.sheet.getViewModel().onEvent(TaxListEventFilter.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.sheet.getViewModel().onEvent(TaxListEventDelete.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.sheet.getViewModel().onEvent(TaxListEventSearch.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.sheet.getViewModel().onEvent(TaxListEventDismiss.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.sheet.getViewModel().onEvent(TaxListEventSearch.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().onEvent(TaxListEventRetry.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
