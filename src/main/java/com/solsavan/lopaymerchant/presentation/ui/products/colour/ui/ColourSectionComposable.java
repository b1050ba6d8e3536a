/*
 * Compose content lambda that calls ColourComposables.ColourSwatchButton each time it is invoked.
 * It forwards the stored offset, the content lambda and the change flags.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.colour.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColourSectionComposable implements Function2 {
    public final float offset;
    public final Function2 content;
    public final int changed;

    public ColourSectionComposable(float f, Function2 function2, int i) {
        this.offset = f;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed has its lowest bit set before going through v_2.Y, so 0 becomes 1 and 5 stays 5.
        ColourComposables.ColourSwatchButton(this.offset, this.content, composer, v_2.Y(this.changed | 1));
        return Unit.INSTANCE;
    }
}
