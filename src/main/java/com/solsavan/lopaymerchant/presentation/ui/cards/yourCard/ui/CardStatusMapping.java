/*
 * Builds a lookup from CardStatus ordinal to a small int, so a switch can branch on Cancelled (1),
 * Frozen (2) and every other status (0).
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui;

import com.domain.domain.model.cards.CardStatus;

public abstract class CardStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized by values().length when the class loads, so any further enum
        // constants get slots that stay 0.
        int[] mapping = new int[CardStatus.values().length];
        // Constants missing at runtime keep the default 0.
        try {
            mapping[CardStatus.Cancelled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardStatus.Frozen.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
