/*
 * Builds a lookup table from each PriceSheetAction ordinal to a case number: Close gets 1, Done
 * gets 2, Clear gets 3, and any other action stays 0.
 */
package app.ui.keypad;

import com.sybevex.core.ui.composables.keypad.PriceSheetAction;

public abstract class PriceSheetActionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PriceSheetAction.values().length];
        // A constant missing at run time only leaves its slot at 0, so loading this table does not
        // fail.
        try {
            mapping[PriceSheetAction.Close.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PriceSheetAction.Done.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PriceSheetAction.Clear.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
