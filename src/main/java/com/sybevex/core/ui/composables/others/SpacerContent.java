/*
 * Replays Scrim or FadeInOut with the same captured values. The two constructors take their
 * arguments in different orders and fix kind to 0 or 1. The second stores its expanded argument in
 * the visible field, so both branches read one boolean. Each branch passes changed with bit 0 set
 * through v_2.Y, together with size unchanged.
 */
package com.sybevex.core.ui.composables.others;

// Restartable composable body; kind 0 re-invokes Scrim, any other kind FadeInOut.
public final class SpacerContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Holds the visibility for kind 0 and the expanded flag for kind 1; either composable receives
     * it as its last argument.
     */
    public final boolean visible;
    public final float weight;
    public final long duration;
    public final int changed;
    /**
     * Passed third to both composables, with no bits changed.
     */
    public final int size;

    public SpacerContent(androidx.compose.ui.Modifier modifier, boolean visible, float weight, long duration, int changed, int size) {
        this.kind = 0;
        this.modifier = modifier;
        this.visible = visible;
        this.weight = weight;
        this.duration = duration;
        this.changed = changed;
        this.size = size;
    }

    public SpacerContent(androidx.compose.ui.Modifier modifier, float weight, long duration, boolean expanded, int changed, int size) {
        this.kind = 1;
        this.modifier = modifier;
        this.weight = weight;
        this.duration = duration;
        this.visible = expanded;
        this.changed = changed;
        this.size = size;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((java.lang.Integer) object2).intValue();
                int flags = androidx.compose.runtime.v_2.Y(this.changed | 1);
                // The arguments here go in the order weight, flags, size, duration, composer,
                // modifier, visible, not the constructor's order; FadeInOut below takes the same
                // order.
                com.sybevex.core.ui.composables.others.SybeVexComposables.Scrim(this.weight, flags, this.size, this.duration, composer, this.modifier, this.visible);
                return kotlin.Unit.INSTANCE;
        }
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((java.lang.Integer) object2).intValue();
        int flags = androidx.compose.runtime.v_2.Y(this.changed | 1);
        com.sybevex.core.ui.composables.others.SybeVexComposables.FadeInOut(this.weight, flags, this.size, this.duration, composer, this.modifier, this.visible);
        return kotlin.Unit.INSTANCE;
    }
}
