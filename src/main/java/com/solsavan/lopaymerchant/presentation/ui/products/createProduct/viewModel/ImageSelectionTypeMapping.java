/*
 * Holds a lookup table, built once when the class loads, that turns an ImageSelectionType ordinal
 * into a small case number for a switch.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.viewModel;

import com.solsavan.core.enums.ImageSelectionType;

// Maps ImageSelectionType ordinals to switch case indices.
public abstract class ImageSelectionTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the enum at run time, so unlisted ordinals stay 0 while Photo, for example,
        // reads back 2; a constant missing at run time raises NoSuchFieldError, which is caught so
        // its slot also stays 0.
        int[] mapping = new int[ImageSelectionType.values().length];
        try {
            mapping[ImageSelectionType.Catalogue.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ImageSelectionType.Photo.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ImageSelectionType.File.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ImageSelectionType.Camera.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
