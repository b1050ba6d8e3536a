/*
 * Packs one tax list action into a no-argument Kotlin function, so it can be passed wherever a
 * Function0 is expected. Invoking it sends a single event to the sheet's view model and returns
 * Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui;

import tax.selection.TaxListEventCreate;
import tax.selection.TaxListEventExport;
import tax.selection.TaxListEventOpen;
import tax.selection.TaxListEventSort;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Sends one of the tax list events to the view model, chosen by id. */
public final class TaxListActionOne implements Function0 {
    public final int id;
    /**
     * The view model is fetched from the sheet on every invoke rather than when the action is
     * built, so it only has to exist by the time the action runs.
     */
    public final TaxListBottomSheet sheet;

    public TaxListActionOne(TaxListBottomSheet taxListBottomSheet, int id) {
        this.id = id;
        this.sheet = taxListBottomSheet;
    }

    @Override
    public final Object invoke() {
        // Id 0 sends open, 1 sends create and 2 sends sort. Any other id, such as 3 or -1, reaches
        // default and sends export, so an unknown id never throws.
        switch (this.id) {
            case 0:
                this.sheet.getViewModel().onEvent(TaxListEventOpen.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.sheet.getViewModel().onEvent(TaxListEventCreate.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.sheet.getViewModel().onEvent(TaxListEventSort.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().onEvent(TaxListEventExport.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
