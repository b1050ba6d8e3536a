/*
 * Runs one of three composable bodies picked by kind, given a Composer and an int flags value, and
 * returns Unit. Kind 0 reads spacing and the colour scheme, keeps three slot objects, derives a
 * measure policy and a Function0 from them, and emits a layout. That layout's content is a
 * MainActivityConstraintLayoutContent given the network monitor, view model, spacing and
 * localisation service. Other kinds read two State values and four theme values and pass them to
 * MainContent on a bottom sheet or fragment owner.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui;

import androidx.compose.foundation.layout.p0_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerShortNames;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.I_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.s;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.v_2;
import androidx.datastore.preferences.protobuf.d0_2;

import com.solsavan.core.base.BaseViewModel2;
import com.solsavan.core.network.monitor.NetworkMonitor;
import com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel.MainActivityViewModel;
import com.domain.data.local.LocalisationService;
import com.sybevex.core.ui.base.BaseViewModelBottomSheet;
import com.sybevex.core.ui.base.BaseViewModelFragment;

import app.theme.ColorScheme;
import app.theme.AppLocals;
import app.theme.AppShapes;
import app.theme.AppTypography;
import app.theme.CustomShapes;
import app.theme.CustomTypography;
import app.theme.Spacing;
import app.theme.ThemeColors;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainActivityContentLambda implements Function2 {
    // Selects which composable body invoke() runs
    public final int kind;
    /**
     * Kind 0 casts this to NetworkMonitor, kind 1 to BaseViewModelBottomSheet, and any other kind
     * to BaseViewModelFragment; a wrong type fails with ClassCastException inside invoke, not at
     * construction.
     */
    public final Object owner;
    /**
     * Kind 0 needs a MainActivityViewModel here. Other kinds need a V0_2 whose value is a
     * BaseViewModel2.
     */
    public final Object firstArg;
    /**
     * Kind 0 casts this to LocalisationService; other kinds read it as a State holding a Boolean,
     * so a null value there fails on unboxing.
     */
    public final Object secondArg;

    /**
     * Parameters arrive as owner, kind, firstArg, secondArg, an order unlike the field order, so
     * match call sites carefully.
     */
    public MainActivityContentLambda(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.owner = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    /**
     * Throws ClassCastException for a non-Boolean value and NullPointerException for a null one.
     */
    public static boolean readState(androidx.compose.runtime.State mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        Unit unit2;
        Unit unit3;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Only the low two bits of the flags are tested: flags 6 gives 6 & 3 = 2, so D is
                // consulted and, when it returns true, R runs and the body is skipped; flags 1
                // gives 1 and the body runs.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (ComposerShortNames.D(composerImpl)) {
                        ComposerShortNames.R(composerImpl);
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                }
                Composer composerImpl2 = composer;
                // This Spacing feeds both the modifier and MainActivityConstraintLayoutContent, so
                // both use the same dimens value within one call.
                Spacing spacing = (Spacing) ComposerShortNames.k(composerImpl2, AppLocals.LocalDimens);
                // The modifier takes the colour scheme's surface colour and
                // spacing.getDefaultSpacing(); the key -3687241 passed here is the one Y receives
                // before the second and third slot reads.
                Modifier composeModifier = d0_2.d(androidx.compose.foundation.layout.a_2.v(androidx.compose.foundation.d_2.f(androidx.compose.ui.Modifier.Companion, ComposerShortNames.k(composerImpl2, ThemeColors.LocalColorScheme).getSurface(), I_2.a), spacing.getDefaultSpacing(), 0.0f, 2), p0_2.c, composerImpl2, -270267587, -3687241);
                // Each of the three slots is built only when the value read equals Composer.Empty.
                // Otherwise the object from an earlier call is reused.
                Object nextSlot = ComposerShortNames.M(composerImpl2);
                Object obj3 = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (nextSlot == obj3) {
                    nextSlot = d0_2.f(composerImpl2);
                }
                // Each slot read is closed by p(..., false) before the next is opened; keep the
                // three reads in this order so each cast below gets the object stored for it.
                ComposerShortNames.p(composerImpl2, false);
                final v_2 constraintScope = (v_2) nextSlot;
                ComposerShortNames.Y(composerImpl2, -3687241);
                Object nextSlot2 = ComposerShortNames.M(composerImpl2);
                if (nextSlot2 == obj3) {
                    nextSlot2 = d0_2.e(composerImpl2);
                }
                ComposerShortNames.p(composerImpl2, false);
                androidx.constraintlayout.compose.o_2 constraintMeasurer = (androidx.constraintlayout.compose.o_2) nextSlot2;
                ComposerShortNames.Y(composerImpl2, -3687241);
                Object nextSlot3 = ComposerShortNames.M(composerImpl2);
                if (nextSlot3 == obj3) {
                    // Only the third slot starts from a fixed value, Boolean.FALSE, and only it is
                    // handed to h0 once created.
                    nextSlot3 = androidx.compose.runtime.v_2.I(Boolean.FALSE);
                    ComposerShortNames.h0(composerImpl2, nextSlot3);
                }
                ComposerShortNames.p(composerImpl2, false);
                // component1 is the layout's MeasurePolicy; component2 is a Function0 that is not
                // called here but is passed into the content lambda.
                Pair createMeasurePolicy = androidx.constraintlayout.compose.l_2.d(constraintMeasurer, (MutableState) nextSlot3, constraintScope, composerImpl2);
                MeasurePolicy measurePolicyState = (MeasurePolicy) createMeasurePolicy.component1();
                final Function0 function0 = (Function0) createMeasurePolicy.component2();
                // The content lambda, keyed -819894182, gets the measurer, the constant 0, the
                // Function0 and the three fields cast for kind 0; the semantics modifier is built
                // from the same constraintScope held in the first slot.
                s.a(androidx.compose.ui.semantics.l_2.a(composeModifier, false, new MainActivityConstraintLayoutSemantics(constraintScope)), androidx.compose.runtime.internal.b.b(-819894182, composerImpl2, new MainActivityConstraintLayoutContent(constraintMeasurer, 0, function0, (NetworkMonitor) this.owner, (MainActivityViewModel) this.firstArg, spacing, (LocalisationService) this.secondArg)), measurePolicyState, composerImpl2, 48, 0);
                ComposerShortNames.p(composerImpl2, false);
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl3 = composer2;
                    if (ComposerShortNames.D(composerImpl3)) {
                        ComposerShortNames.R(composerImpl3);
                        unit2 = Unit.INSTANCE;
                        return unit2;
                    }
                }
                // The State values are read on each invocation, not at construction, so
                // MainContent sees the latest view model state and flag.
                BaseViewModel2 sheetState = (BaseViewModel2) ((State) this.firstArg).getValue();
                boolean sheetFlag = ((Boolean) ((State) this.secondArg).getValue()).booleanValue();
                Composer composerImpl5 = composer2;
                CustomShapes sheetShapes = ComposerShortNames.k(composerImpl5, AppShapes.LocalShapes);
                Spacing sheetSpacing = (Spacing) ComposerShortNames.k(composerImpl5, AppLocals.LocalDimens);
                ColorScheme sheetColors = ComposerShortNames.k(composerImpl5, ThemeColors.LocalColorScheme);
                // MainContent takes state, spacing, flag, shapes, colours, typography, composer
                // and 0 in that order.
                CustomTypography sheetTypography = (CustomTypography) ComposerShortNames.k(composerImpl5, AppTypography.LocalTypography);
                ((BaseViewModelBottomSheet) this.owner).MainContent(sheetState, sheetSpacing, sheetFlag, sheetShapes, sheetColors, sheetTypography, composerImpl5, 0);
                unit2 = Unit.INSTANCE;
                return unit2;
            // Any kind other than 0 or 1, negatives included, lands here, treating owner as a
            // BaseViewModelFragment and mirroring the kind 1 steps.
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl4 = composer3;
                    if (ComposerShortNames.D(composerImpl4)) {
                        ComposerShortNames.R(composerImpl4);
                        unit3 = Unit.INSTANCE;
                        return unit3;
                    }
                }
                BaseViewModel2 fragmentState = (BaseViewModel2) ((State) this.firstArg).getValue();
                boolean fragmentFlag = ((Boolean) ((State) this.secondArg).getValue()).booleanValue();
                Composer composerImpl6 = composer3;
                CustomShapes fragmentShapes = ComposerShortNames.k(composerImpl6, AppShapes.LocalShapes);
                Spacing fragmentSpacing = (Spacing) ComposerShortNames.k(composerImpl6, AppLocals.LocalDimens);
                ColorScheme fragmentColors = ComposerShortNames.k(composerImpl6, ThemeColors.LocalColorScheme);
                CustomTypography fragmentTypography = (CustomTypography) ComposerShortNames.k(composerImpl6, AppTypography.LocalTypography);
                ((BaseViewModelFragment) this.owner).MainContent(fragmentState, fragmentSpacing, fragmentFlag, fragmentShapes, fragmentColors, fragmentTypography, composerImpl6, 0);
                unit3 = Unit.INSTANCE;
                return unit3;
        }
    }
}
