/*
 * Replays CustomCheckBox with the captured modifier, enabled flag, two floats, four packed color
 * longs and a Function1 callback, in constructor order. Only changed gets bit 0 set, through
 * v_2.Y; changed2 is passed unaltered as the last argument.
 */
package com.sybevex.core.ui.composables.others;

public final class StyledSurfaceContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    /**
     * alpha and elevation are both floats, so a swap between them would still compile; their order
     * matters.
     */
    public final float alpha;
    public final float elevation;
    /**
     * The four longs are passed in order A to D; a swap would still compile, so their order must
     * match CustomCheckBox's parameters.
     */
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    /**
     * A one-argument callback, passed to CustomCheckBox rather than called here.
     */
    public final kotlin.jvm.functions.Function1 onClick;
    public final int changed;
    public final int changed2;

    public StyledSurfaceContent(androidx.compose.ui.Modifier modifier, boolean enabled, float alpha, float elevation, long colorA, long colorB, long colorC, long colorD, kotlin.jvm.functions.Function1 onClick, int changed, int changed2) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.alpha = alpha;
        this.elevation = elevation;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((java.lang.Integer) object2).intValue();
        int flags = androidx.compose.runtime.v_2.Y(this.changed | 1);
        com.sybevex.core.ui.composables.others.SybeVexComposables.CustomCheckBox(this.modifier, this.enabled, this.alpha, this.elevation, this.colorA, this.colorB, this.colorC, this.colorD, this.onClick, composer, flags, this.changed2);
        return kotlin.Unit.INSTANCE;
    }
}
