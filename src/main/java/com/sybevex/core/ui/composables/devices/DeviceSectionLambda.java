/*
 * Each invoke repeats the same progress-indicator draw with fixed inputs. Nothing changes between
 * calls, so repeated invokes pass identical values apart from the Composer.
 */
package com.sybevex.core.ui.composables.devices;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one ProgressIndicatorWithPercent call so it can be run again with the composer
 * given as p0. p1 is ignored.
 */
public final class DeviceSectionLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final float weight;
    public final int changedFlags;

    public DeviceSectionLambda(Modifier modifier, boolean enabled, float weight, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.weight = weight;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // p0 must be a Composer; any other type throws ClassCastException here, before anything is
        // drawn.
        Composer composer = (Composer) p0;
        Modifier m = this.modifier;
        boolean e = this.enabled;
        float w = this.weight;

        // ORs 1 into the captured flags before conversion, so bit 0 is set even when the caller
        // passed 0 (0 becomes 1).
        int flags = v_2.Y(this.changedFlags | 1);

        AdvanceOfferExtensions.ProgressIndicatorWithPercent(m, e, w, composer, flags);
        return Unit.INSTANCE;
    }
}
