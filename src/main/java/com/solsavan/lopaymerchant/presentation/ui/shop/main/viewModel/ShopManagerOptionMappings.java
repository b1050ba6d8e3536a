/*
 * Builds, once when the class loads, an int table indexed by ShopManagerOption ordinal. Six named
 * options get the values 1 to 6, and every other slot stays 0, so a switch can branch on fixed
 * case numbers instead of ordinals.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel;

import com.sybevex.core.ui.composables.pos.ShopManagerOption;

// Maps ShopManagerOption ordinals to the case numbers used by switches over them.
public abstract class ShopManagerOptionMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() so that every ordinal has a slot. Options not assigned below keep
        // the default 0.
        int[] mapping = new int[ShopManagerOption.values().length];
        try {
            // Each assignment is guarded on its own. If an option is absent from the enum at run
            // time, the NoSuchFieldError is swallowed and the remaining entries are still filled.
            mapping[ShopManagerOption.AddProductToCategory.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ShopManagerOption.RearrangeCategories.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ShopManagerOption.CreateProduct.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ShopManagerOption.RenameGrid.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ShopManagerOption.DeleteGrid.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ShopManagerOption.FilterAtoZ.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
