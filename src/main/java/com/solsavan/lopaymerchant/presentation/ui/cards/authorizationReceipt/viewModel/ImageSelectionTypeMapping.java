/*
 * Holds a lookup table indexed by ImageSelectionType ordinal: Photo gives 1, Camera gives 2, and
 * any other type keeps the array default 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.viewModel;

import com.solsavan.core.enums.ImageSelectionType;

public abstract class ImageSelectionTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ImageSelectionType.values().length];
        iArr[ImageSelectionType.Photo.ordinal()] = 1;
        iArr[ImageSelectionType.Camera.ordinal()] = 2;
        $EnumSwitchMapping$0 = iArr;
    }
}
