/*
 * Composable content for a signature area inside a constraint layout scope. invoke builds a
 * modifier from a fraction of 1 and the padding, then constrains it to constrainedRef with a
 * cached block. It caches a SignatureStrokesDrawer built from the shared state list and the
 * colour, and hands the modifier and drawer to d_2.b.
 */
package com.sybevex.core.ui.composables.signature;

import androidx.compose.foundation.layout.p0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerShortNames;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignatureCanvasLambda implements Function2 {
    public final o_2 layoutScope;
    public final float padding;
    public final ConstrainedLayoutReference constrainedRef;
    public final long color;
    public final SnapshotStateList state;

    public SignatureCanvasLambda(o_2 layoutScope, float padding, ConstrainedLayoutReference constrainedRef, long color, SnapshotStateList state) {
        this.layoutScope = layoutScope;
        this.padding = padding;
        this.constrainedRef = constrainedRef;
        this.color = color;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body runs unless both the low two bits of changedArg equal 2 and D returns true;
        // only then is R called instead. Example: changedArg 6 gives 6 & 3 = 2, so the result
        // depends on D. changedArg 3 gives 3, so the body runs.
        if ((((Number) changedArg).intValue() & 3) != 2 || !ComposerShortNames.D(composer)) {
            o_2 layoutScope = this.layoutScope;
            float fractionVal = 1.0f;
            Modifier sizedModifier = p0_2.g(p0_2.e(Modifier.Companion, fractionVal), this.padding);
            Composer composerImpl = composer;
            // Each cached block sits between an X call with its own integer key and a p call with
            // false. The two blocks must stay in this order and pairing.
            ComposerShortNames.X(composerImpl, 1018813680);
            Object next = ComposerShortNames.M(composerImpl);
            Object composerCacheKey = Composer.Companion.getEmpty();
            ConstrainedLayoutReference constrainedRef = this.constrainedRef;
            // When M() returns the sentinel Composer.Empty, endOnly is handed to h0. Otherwise the value
            // M() already returned is used as is.
            if (next == composerCacheKey) {
                next = SignatureConstraintBlock.Companion.getEndOnly();
                ComposerShortNames.h0(composerImpl, next);
            }
            ComposerShortNames.p(composerImpl, false);
            // getClass() makes a null layoutScope fail here with NullPointerException, before
            // o_2.b is reached.
            layoutScope.getClass();
            Modifier constrainedModifier = o_2.b(sizedModifier, constrainedRef, (Function1) next);
            ComposerShortNames.X(composerImpl, 1018817112);
            long color = this.color;
            // the change check has to run before the remembered value is read
            boolean colorChanged = ComposerShortNames.e(composerImpl, color);
            Object next2 = ComposerShortNames.M(composerImpl);
            // A new drawer is built only when the colour check is true or nothing is cached yet.
            // The state list is not part of the check, so only a colour change replaces the cached
            // drawer.
            if (colorChanged || next2 == composerCacheKey) {
                next2 = SignatureStrokesDrawer.of(this.state, color);
                ComposerShortNames.h0(composerImpl, next2);
            }
            ComposerShortNames.p(composerImpl, false);
            androidx.compose.foundation.d_2.b(constrainedModifier, (Function1) next2, composerImpl, 0);
        } else {
            ComposerShortNames.R(composer);
        }
        return Unit.INSTANCE;
    }
}
