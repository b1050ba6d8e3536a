package com.sybevex.core.ui.composables.uiList;

import androidx.compose.material3.V0_2;
import androidx.compose.ui.graphics.g0_2;
import androidx.compose.ui.graphics.vector.ImageVector;

import design.SwipeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListIconLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ImageVector imageVector;
    /**
     * This field is typed g0_2, but the constructor only accepts SwipeColors, so the cast in
     * invoke cannot fail for objects built here.
     */
    public final g0_2 colors;
    public final long tint;
    public final V0_2 shape;
    public final int changedFlags;

    public ListIconLambda(androidx.compose.ui.Modifier modifier, ImageVector imageVector,
            SwipeColors colors, long tint, V0_2 shape,
            int changedFlags) {
        this.modifier = modifier;
        this.imageVector = imageVector;
        this.colors = colors;
        this.tint = tint;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // A wrong composer type throws ClassCastException, and a null Integer throws
        // NullPointerException through getClass.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        ((Integer) b).getClass();
        // Bit 0 is forced on before Y, and the result is the only mask passed to swipeBackground.
        int _y2 = androidx.compose.runtime.v_2.Y(changedFlags | 1);
        V0_2 shape = this.shape;
        SwipeColors colors = (SwipeColors) this.colors;
        UiRowComposables.swipeBackground(modifier, imageVector, colors, tint, shape,
                composer, _y2);
        return Unit.INSTANCE;
    }
}
