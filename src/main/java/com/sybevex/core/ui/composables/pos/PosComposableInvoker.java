/*
 * Restart callback for ProductSelectionSheet. It stores the six arguments with the changed and
 * defaults masks and passes them back in the same order when Compose calls it. Only the changed
 * mask is altered, by setting bit 0 before updateChangedFlags. defaults is passed unchanged, so
 * any parameters that took their defaults on the first call take them again.
 */
package com.sybevex.core.ui.composables.pos;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.domain.data.local.LocalisationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PosComposableInvoker implements Function2 {
    /**
     * This is ProductSelectionSheet's first argument, not a case selector as in the other
     * callbacks here.
     */
    public final int index;
    public final boolean flag;
    public final Modifier modifier;
    public final LocalisationService localisationService;
    public final Function1 callback;
    public final Function0 action;
    public final int changed;
    public final int defaults;

    public PosComposableInvoker(int index, boolean z, Modifier modifier, LocalisationService localisationService, Function1 function1, Function0 function0, int changed, int defaults) {
        this.index = index;
        this.flag = z;
        this.modifier = modifier;
        this.localisationService = localisationService;
        this.callback = function1;
        this.action = function0;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer comes from Compose, while the Integer argument is unboxed and not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PosComposables2.ProductSelectionSheet(this.index, this.flag, this.modifier, this.localisationService, this.callback, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
