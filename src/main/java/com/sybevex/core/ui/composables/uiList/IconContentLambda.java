/*
 * Captures the arguments for UiRowComposables.itemMedia and replays that call when invoked with a
 * Composer. invoke casts its first argument to Composer, runs changedFlags (with bit 0 forced on)
 * and changedFlags2 through v_2.Y, and passes flags unchanged. The fields are final and stored
 * without checks, so each invocation forwards identical values and always returns Unit.INSTANCE.
 */
package com.sybevex.core.ui.composables.uiList;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes {@link UiRowComposables#itemMedia} with the captured arguments.
 */
public final class IconContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float size;
    public final long tint;
    /**
     * Boxed, so it can carry null through to itemMedia.
     */
    public final Integer badgeCount;
    public final String contentDescription;
    public final ImageVector imageVector;
    public final String title;
    public final boolean enabled;
    /**
     * Boxed Float, so null is a possible captured value.
     */
    public final Float alpha;
    public final boolean selected;
    public final boolean checked;
    public final Shape shape;
    public final androidx.compose.ui.graphics.ColorFilter brush;
    public final androidx.compose.ui.graphics.x_2 colorFilter;
    public final long backgroundColor;
    public final androidx.compose.ui.layout.ContentScale layoutCoordinates;
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Passed to itemMedia untouched, unlike the two changedFlags words.
     */
    public final int flags;

    /**
     * Argument order here matches the order invoke forwards to itemMedia.
     */
    public IconContentLambda(androidx.compose.ui.Modifier modifier, float size, long tint, Integer badgeCount,
            String contentDescription, ImageVector imageVector, String title, boolean enabled,
            Float alpha, boolean selected, boolean checked, Shape shape,
            androidx.compose.ui.graphics.ColorFilter brush,
            androidx.compose.ui.graphics.x_2 colorFilter, long backgroundColor,
            androidx.compose.ui.layout.ContentScale layoutCoordinates,
            int changedFlags, int changedFlags2, int flags) {
        this.modifier = modifier;
        this.size = size;
        this.tint = tint;
        this.badgeCount = badgeCount;
        this.contentDescription = contentDescription;
        this.imageVector = imageVector;
        this.title = title;
        this.enabled = enabled;
        this.alpha = alpha;
        this.selected = selected;
        this.checked = checked;
        this.shape = shape;
        this.brush = brush;
        this.colorFilter = colorFilter;
        this.backgroundColor = backgroundColor;
        this.layoutCoordinates = layoutCoordinates;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    /**
     * A null or non-Integer second argument throws ClassCastException or NullPointerException
     * before itemMedia runs.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        ((Integer) b).intValue();
        // For example changedFlags 8 becomes 9 before v_2.Y.
        int _y1 = androidx.compose.runtime.v_2.Y(changedFlags | 1);
        // The second word gets no forced bit; it goes to v_2.Y as captured.
        int _y2 = androidx.compose.runtime.v_2.Y(changedFlags2);
        UiRowComposables.itemMedia(modifier, size, tint, badgeCount, contentDescription, imageVector,
                title, enabled, alpha, selected, checked, shape, brush, colorFilter,
                backgroundColor, layoutCoordinates, composer, _y1, _y2, flags);
        return Unit.INSTANCE;
    }
}
