/*
 * Builds a table once, when the class loads, that maps each UpsellType ordinal to a case number
 * from 1 to 8 for a switch over UpsellType.
 */
package com.solsavan.lopaymerchant.presentation.ui.upsell.composables;

import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType;

// Maps UpsellType ordinals to the branch indices of a when over UpsellType.
public abstract class UpsellTypeMapping {
    /**
     * Indexed by ordinal, with one slot per UpsellType constant. A constant not listed below keeps
     * 0, which matches no case.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[UpsellType.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for a constant missing at run
        // time leaves that slot at 0 and the rest still fill.
        try {
            mapping[UpsellType.ReaderAccessories.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[UpsellType.DefaultReader.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            // PaymentLinks is case 3 here but case 6 in UpsellViewModelTypeMapping, so the two
            // tables cannot be used in place of each other.
            mapping[UpsellType.PaymentLinks.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[UpsellType.Teams.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[UpsellType.Savings.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[UpsellType.Printers.ordinal()] = 6;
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
        $EnumSwitchMapping$0 = mapping;
    }
}
