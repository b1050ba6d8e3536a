/*
 * Replays ContentSurface with the modifier, shape, elevation, color, border and content captured
 * at construction. The constructor accepts content only as a_2 and stores it in a Function3 field,
 * and invoke casts it back to a_2 before the call. changed is passed with bit 0 set through v_2.Y,
 * while changed2 is passed as is.
 */
package com.sybevex.core.ui.composables.others;

public final class ContentSlotContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.Shape shape;
    public final float elevation;
    /**
     * Packed color value taken from the containerColor argument and passed fourth to
     * ContentSurface.
     */
    public final long color;
    public final androidx.compose.foundation.BorderStroke border;
    public final kotlin.jvm.functions.Function3 content;
    public final int changed;
    public final int changed2;

    public ContentSlotContent(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, float elevation, long containerColor, androidx.compose.foundation.BorderStroke border, androidx.compose.runtime.internal.a_2 content, int changed, int changed2) {
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.color = containerColor;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((java.lang.Integer) object2).intValue();
        int flags = androidx.compose.runtime.v_2.Y(this.changed | 1);
        int changed2 = this.changed2;
        // For instances built here this cast cannot fail, because the constructor accepts only
        // a_2.
        androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) this.content;
        com.sybevex.core.ui.composables.others.SybeVexComposables.ContentSurface(this.modifier, this.shape, this.elevation, this.color, this.border, content, composer, flags, changed2);
        return kotlin.Unit.INSTANCE;
    }
}
