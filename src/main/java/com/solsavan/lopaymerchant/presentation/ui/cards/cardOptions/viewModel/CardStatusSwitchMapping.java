/*
 * Holds a table from CardStatus ordinal to branch number: Active maps to 1, Frozen to 2, Inactive
 * to 3, and any other constant to 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.viewModel;

import com.domain.domain.model.cards.CardStatus;

// Maps CardStatus ordinals to switch branch indices
public abstract class CardStatusSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from the enum as it is at run time; a constant missing then raises
        // NoSuchFieldError, which is caught so its entry is simply not set.
        int[] mapping = new int[CardStatus.values().length];
        try {
            mapping[CardStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[CardStatus.Frozen.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[CardStatus.Inactive.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
