/*
 * Captures every argument of one PosComposables2.ProductCard call so the call can be repeated
 * later, each time with the Composer given to invoke. The fields are fixed at construction. Only
 * changedFlags and extraFlags are transformed on each repeat; flags is passed through as captured.
 */
package com.sybevex.core.ui.composables.pos;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.x_2;

import com.solsavan.core.base.UIRowType;
import com.domain.data.local.LocalisationService;
import com.domain.domain.model.pos.ProductDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PosProductCardLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float elevation;
    public final boolean selected;
    public final UIRowType rowType;
    public final LocalisationService localisationService;
    public final ImageVector icon;
    public final ProductDomainModel product;
    public final x_2 shape;
    public final boolean enabled;
    public final Function1 onClick;
    public final Function2 onSelect;
    /**
     * changedFlags, extraFlags and flags are the trailing int arguments of ProductCard. They are
     * stored as the creator gave them and are used only when invoke rebuilds the call.
     */
    public final int changedFlags;
    public final int extraFlags;
    public final int flags;

    public PosProductCardLambda(androidx.compose.ui.Modifier modifier, float elevation,
            boolean selected, UIRowType rowType,
            LocalisationService localisationService, ImageVector icon,
            ProductDomainModel product, x_2 shape, boolean enabled, Function1 onClick,
            Function2 onSelect, int changedFlags, int extraFlags, int flags) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.selected = selected;
        this.rowType = rowType;
        this.localisationService = localisationService;
        this.icon = icon;
        this.product = product;
        this.shape = shape;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
        this.flags = flags;
    }

    /**
     * Takes the Composer as the first argument and an Integer as the second. The Integer is
     * unboxed but its value is ignored, so a null second argument throws NullPointerException and
     * a non-Integer throws ClassCastException before ProductCard runs.
     */
    @Override
    public final Object invoke(Object localComposer, Object intVal) {
        Composer localComposer2 = (Composer) localComposer;
        ((Integer) intVal).intValue();
        // Bit 0 is set on changedFlags before it goes through v_2.Y, so a captured 4 is passed as
        // 5. extraFlags goes through v_2.Y without that bit.
        int updatedChanged = v_2.Y(this.changedFlags | 1);
        int updatedExtra = v_2.Y(this.extraFlags);
        int localFlags = this.flags;
        PosComposables2.ProductCard(this.modifier,
                this.elevation, this.selected, this.rowType, this.localisationService,
                this.icon, this.product, this.shape, this.enabled,
                this.onClick, this.onSelect, localComposer2, updatedChanged,
                updatedExtra, localFlags);
        return Unit.INSTANCE;
    }
}
