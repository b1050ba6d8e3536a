/*
 * Builds a table once, when the class loads, that maps each UpsellType ordinal to a case number
 * from 1 to 8 for a switch over UpsellType in the view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.upsell.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType;

// Maps UpsellType ordinals to the branch indices of a when over UpsellType.
public abstract class UpsellViewModelTypeMapping {
    /**
     * Indexed by ordinal, and constants not listed stay 0. The order differs from
     * UpsellTypeMapping: here Teams is 3 and PaymentLinks is 6.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[UpsellType.values().length];
        // Catching NoSuchFieldError lets a constant missing at run time leave its slot at 0 while
        // the other slots still fill.
        try {
            mapping[UpsellType.ReaderAccessories.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[UpsellType.DefaultReader.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[UpsellType.Teams.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[UpsellType.Savings.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[UpsellType.Printers.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[UpsellType.PaymentLinks.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[UpsellType.AccountUpgraded.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[UpsellType.CashAdvance.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        // The table is published only after every slot has been set.
        $EnumSwitchMapping$0 = mapping;
    }
}
