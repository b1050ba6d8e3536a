/*
 * Builds a table from CardScheme ordinal to a case number: AMEX gives 1, DINERS_CLUB gives 2, and
 * every other scheme stays 0.
 */
package com.sybevex.core.ui.composables.cardNumber;

public abstract class CardSchemeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CardScheme.values().length];
        try {
            mapping[CardScheme.AMEX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CardScheme.DINERS_CLUB.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
