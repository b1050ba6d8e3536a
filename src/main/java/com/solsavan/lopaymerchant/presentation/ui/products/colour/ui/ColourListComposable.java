/*
 * Compose content lambda that draws one of two composables, chosen by variant. It passes the
 * stored target and the stored changed flags through to that composable.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.colour.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColourListComposable implements Function2 {
    // Selects which composable invoke() renders.
    public final int variant;
    public final Object target;
    public final int changed;

    /**
     * The argument order differs from the field order: the second parameter becomes changed and
     * the third becomes variant.
     */
    public ColourListComposable(Object obj, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Variant 0 casts target to Function1, and any other variant casts it to List, so
                // a mismatched target throws ClassCastException. changed has its lowest bit set
                // before v_2.Y, so 6 becomes 7.
                ColourComposables.ColourSelectionSheet((Function1) this.target, composer, v_2.Y(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ComposeUiHelpers.renderRowItems((List) this.target, composer, v_2.Y(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
