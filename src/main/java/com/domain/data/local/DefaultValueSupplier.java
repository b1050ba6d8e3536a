/*
 * Maps a fixed index to one default value: four LocalisationService accessors, a colour scheme,
 * new shape, spacing and typography objects, or Unit for the rest.
 */
package com.domain.data.local;

import androidx.compose.runtime.CompositionLocal;
import com.sybevex.core.ui.base.ComposeStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.theme.CustomShapes;
import app.theme.CustomTypography;
import app.theme.Spacing;
import app.theme.ThemeColors;

public final class DefaultValueSupplier implements Function0 {
    /**
     * Fixed at construction. Only 0 to 10 have their own branch.
     */
    public final int index;

    public DefaultValueSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Indices 5 and 6, and any index outside 0 to 10, negative included, return Unit.INSTANCE.
        switch (this.index) {
            case 0:
                return LocalisationService.getSubPaymentFailedTitle2();
            case 1:
                return LocalisationService.getSubPaymentSuccessTitle2();
            case 2:
                return LocalisationService.subsStatusTitle();
            case 3:
                return LocalisationService.tagsNameTitle();
            case 4:
                CompositionLocal stateHolder = ComposeStateHolder.stateHolder;
                return null;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                // Reads the static field at call time instead of building a new scheme, so
                // repeated calls see the same reference while the field is unchanged.
                return ThemeColors.lightColorScheme;
            case 8:
                // Indices 8 to 10 construct a new object on every invoke call, so two calls never
                // return the same instance.
                return new CustomShapes();
            case 9:
                return new Spacing();
            case 10:
                return new CustomTypography();
            default:
                return Unit.INSTANCE;
        }
    }
}
