package com.sybevex.core.ui.composables.others;

import androidx.compose.ui.graphics.y_2;

public final class IconContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int resId;
    public final y_2 tint;
    public final boolean enabled;
    public final int changed;
    public final int changed2;

    /**
     * The result argument is stored as tint and passed third to SybeVexImage.
     */
    public IconContent(androidx.compose.ui.Modifier modifier, int resId, y_2 result, boolean enabled, int changed, int changed2) {
        this.modifier = modifier;
        this.resId = resId;
        this.tint = result;
        this.enabled = enabled;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((java.lang.Integer) object2).intValue();
        // Bit 0 is set on changed only. changed2 reaches SybeVexImage unchanged as the last
        // argument.
        int flags = androidx.compose.runtime.v_2.Y(this.changed | 1);
        com.sybevex.core.ui.composables.others.SybeVexComposables.SybeVexImage(this.modifier, this.resId, this.tint, this.enabled, composer, flags, this.changed2);
        return kotlin.Unit.INSTANCE;
    }
}
