/*
 * Maps a fixed variant to one PriceSheetAction and sends it to the owner's action callback. The
 * callback is fetched through getOnAction on each press rather than stored here.
 */
package com.sybevex.core.ui.composables.keypad;

// Forwards a price sheet button press to the sheet's action callback.
public final class PriceSheetActionClick implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final PriceEntrySheetData owner;

    public PriceSheetActionClick(PriceEntrySheetData priceEntrySheetData, int variant) {
        this.variant = variant;
        this.owner = priceEntrySheetData;
    }

    @Override
    public final java.lang.Object invoke() {
        // Variant 0 sends Close, 1 sends Clear and 2 sends Done; any other value also falls back
        // to Close.
        switch (this.variant) {
            case 0:
                this.owner.getOnAction().invoke(PriceSheetAction.Close);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.owner.getOnAction().invoke(PriceSheetAction.Clear);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.owner.getOnAction().invoke(PriceSheetAction.Done);
                return kotlin.Unit.INSTANCE;
        }
        this.owner.getOnAction().invoke(PriceSheetAction.Close);
        return kotlin.Unit.INSTANCE;
    }
}
