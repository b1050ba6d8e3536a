/*
 * Replays UiRowComposables.swipeBackground with captured arguments when invoked with a Composer,
 * forcing bit 0 of the flag word before v_2.Y and returning Unit.INSTANCE.
 */
package com.sybevex.core.ui.composables.uiList;

import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Its fields are final and forwarded in constructor order, apart from the composer and the derived
 * flag word.
 */
public final class ListIconLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ImageVector imageVector;
    /** The background's shape. */
    public final Shape colors;
    public final long tint;
    public final SwipeToDismissBoxState shape;
    public final int changedFlags;

    public ListIconLambda(androidx.compose.ui.Modifier modifier, ImageVector imageVector,
            Shape colors, long tint, SwipeToDismissBoxState shape,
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        ((Integer) b).getClass();
        // For example changedFlags 0 becomes 1 before v_2.Y.
        int _y2 = androidx.compose.runtime.v_2.Y(changedFlags | 1);
        // These locals only copy the fields; swipeBackground receives the same objects.
        SwipeToDismissBoxState shape = this.shape;
        Shape colors = this.colors;
        UiRowComposables.swipeBackground(modifier, imageVector, colors, tint, shape,
                composer, _y2);
        return Unit.INSTANCE;
    }
}
