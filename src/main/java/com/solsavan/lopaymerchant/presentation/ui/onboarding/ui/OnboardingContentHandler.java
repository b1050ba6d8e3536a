/*
 * Compose content for the onboarding screen, written as a two-argument function of a Composer and
 * an int of change flags. A non-zero index composes a handler for index 0 inside
 * UiUtils.ProvideAppLocals. Index 0 reads three remembered slot values: the measurer, the layout
 * scope and a boolean MutableState. It turns them into a MeasurePolicy and a Function0, then lays
 * out a background-coloured root. That root gets semantics from ConstraintSemanticsBlock and
 * children from ConstraintContentBlock.
 */
package com.solsavan.lopaymerchant.presentation.ui.onboarding.ui;

import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerShortNames;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.I_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.s;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.l_2;
import androidx.constraintlayout.compose.v_2;
import androidx.datastore.preferences.protobuf.d0_2;

import app.theme.ColorScheme;
import app.theme.ThemeColors;

import com.solsavan.core.utils.extensions.UiUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable content of the onboarding screen; caseIndex selects the layout or its themed wrapper. */
public final class OnboardingContentHandler implements Function2 {
    public final int caseIndex;
    public final OnboardingActivity activity;

    public OnboardingContentHandler(OnboardingActivity onboardingactivity, int i) {
        this.caseIndex = i;
        this.activity = onboardingactivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 is the layout; every other index is the themed wrapper.
        switch (this.caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    Composer skippingComposer;
                    // The content is skipped only when the low two flag bits equal 2 and
                    // ComposerShortNames.D returns true. For example, flags 6 gives 6 & 3 = 2, so
                    // D decides; flags 5 gives 1, so the content is always composed.
                    if ((((Number) obj2).intValue() & 3) == 2 && ComposerShortNames.D(skippingComposer = composer)) {
                        ComposerShortNames.R(skippingComposer);
                    } else {
                        // Full-size ConstraintLayout drawn on the theme background colour.
                        Modifier fillModifier = p0_2.e(Modifier.Companion, 1.0F);
                        CompositionLocal colorSchemeLocal = ThemeColors.LocalColorScheme;
                        Composer composerImpl = composer;
                        // The background colour is the current ColorScheme read from
                        // ThemeColors.LocalColorScheme, so it follows whatever scheme the wrapper
                        // provides.
                        Modifier backgroundModifier = d_2.f(fillModifier, ((ColorScheme) ComposerShortNames.k(composerImpl, colorSchemeLocal)).getBackground(), I_2.a);
                        Object rememberedMeasurer = androidx.compose.material.a_2.g(composerImpl, -270267587, -3687241);
                        Object empty = Composer.Companion.getEmpty();
                        // Composer.Empty marks an empty slot. Only then is a new measurer built with
                        // d0_2.f; otherwise the stored one is reused.
                        Object measurerValue = rememberedMeasurer == empty ? d0_2.f(composerImpl) : rememberedMeasurer;
                        // Each remembered read below is followed by ComposerShortNames.p(composer,
                        // false). Slot positions in a composer depend on call order, so these
                        // three reads must stay in this order.
                        ComposerShortNames.p(composerImpl, false);
                        v_2 measurer = (v_2) measurerValue;
                        ComposerShortNames.Y(composerImpl, -3687241);
                        Object rememberedScope = ComposerShortNames.M(composerImpl);
                        // An empty slot gets a new scope from d0_2.e; otherwise the stored scope
                        // is reused.
                        Object scopeValue = rememberedScope == empty ? d0_2.e(composerImpl) : rememberedScope;
                        ComposerShortNames.p(composerImpl, false);
                        androidx.constraintlayout.compose.o_2 layoutScope = (androidx.constraintlayout.compose.o_2) scopeValue;
                        ComposerShortNames.Y(composerImpl, -3687241);
                        Object remeasureState = ComposerShortNames.M(composerImpl);
                        // A new MutableState starting at Boolean.FALSE is created only for an
                        // empty slot and passed to ComposerShortNames.h0; a non-empty slot's
                        // object is used as is.
                        if (remeasureState == empty) {
                            remeasureState = androidx.compose.runtime.v_2.I(Boolean.FALSE);
                            ComposerShortNames.h0(composerImpl, remeasureState);
                        }
                        ComposerShortNames.p(composerImpl, false);
                        // The returned pair carries the MeasurePolicy first and a Function0
                        // second, as the casts below show.
                        Pair pair = l_2.d(layoutScope, (MutableState) remeasureState, measurer, composerImpl);
                        MeasurePolicy measurePolicy = (MeasurePolicy) pair.component1();
                        Function0 onHelpersChanged = (Function0) pair.component2();
                        // The measurer feeds the semantics block. The layout scope,
                        // onHelpersChanged and the activity are captured by the content lambda,
                        // which is keyed by -819894182.
                        s.a(androidx.compose.ui.semantics.l_2.a(backgroundModifier, false,
                                new ConstraintSemanticsBlock(measurer)),
                                androidx.compose.runtime.internal.b.b(-819894182, composerImpl,
                                new ConstraintContentBlock(layoutScope, onHelpersChanged,
                                this.activity)), measurePolicy, composerImpl, 48, 0);
                        ComposerShortNames.p(composerImpl, false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    Composer skippingComposer;
                    // Same skip test as case 0: low flag bits equal to 2 plus a true result from
                    // ComposerShortNames.D.
                    if ((((Number) obj2).intValue() & 3) == 2 && ComposerShortNames.D(skippingComposer = composer)) {
                        ComposerShortNames.R(skippingComposer);
                    } else {
                        // Wraps the onboarding layout in the app theme.
                        UiUtils.ProvideAppLocals(null, false,
                                (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.b.c(-1514838134, composer, new OnboardingContentHandler(this.activity, 0)), composer, 384, 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
