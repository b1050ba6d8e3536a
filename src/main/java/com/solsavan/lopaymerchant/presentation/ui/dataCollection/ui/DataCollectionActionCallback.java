/*
 * Wraps a data collection bottom sheet and an action number as a no-argument Kotlin function.
 * Invoking it sends one of three data collection events to the sheet's view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.dataCollection.ui;

import app.datacollection.DataCollectionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DataCollectionActionCallback implements Function0 {
    public final int actionId;
    public final DataCollectionBottomSheet sheet;

    public DataCollectionActionCallback(DataCollectionBottomSheet dataCollectionBottomSheet, int i) {
        this.actionId = i;
        this.sheet = dataCollectionBottomSheet;
    }

    @Override
    public final Object invoke() {
        // Mapping: 0 sends Done and 1 sends ClearAll. Any other id, such as 2 or -1, falls to
        // Cancel. The view model is fetched on each call.
        switch (this.actionId) {
            case 0:
                this.sheet.getViewModel().onEvent(DataCollectionEvent.Done.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.sheet.getViewModel().onEvent(DataCollectionEvent.ClearAll.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().onEvent(DataCollectionEvent.Cancel.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
