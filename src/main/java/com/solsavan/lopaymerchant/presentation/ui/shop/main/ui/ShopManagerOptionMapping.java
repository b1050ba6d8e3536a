/*
 * Builds, once at class load, a table from ShopManagerOption ordinal to case number:
 * ShowProductGrid maps to 1 and ShowProductList to 2.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui;

import com.sybevex.core.ui.composables.pos.ShopManagerOption;

public abstract class ShopManagerOptionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ShopManagerOption.values().length];
        // If a constant is missing, NoSuchFieldError is swallowed; that slot, like any unlisted
        // option, stays 0.
        try {
            mapping[ShopManagerOption.ShowProductGrid.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShopManagerOption.ShowProductList.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
