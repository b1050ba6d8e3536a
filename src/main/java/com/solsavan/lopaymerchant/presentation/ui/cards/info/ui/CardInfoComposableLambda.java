/*
 * Holds the arguments of one of two composables so that the Compose runtime can call that
 * composable again as a (Composer, Int) function. Variant 0 re-runs
 * CardInfoAction.CardInfoComposable, and variant 1 re-runs ComposeUiHelpers.TitledRowSection. Each
 * constructor sets the variant and stores its arguments in shared Object fields. invoke casts
 * those fields back to the types that variant expects, so what each field means depends on which
 * constructor built the object.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.theme.ColorScheme;
import app.theme.CustomTypography;
import app.theme.Spacing;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;
import com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.CardInfoViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts a composable with its original arguments on recomposition.
public final class CardInfoComposableLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the CardInfoComposable arguments and 1 for the
     * TitledRowSection arguments; invoke treats every non-zero value like 1.
     */
    public final int variant;

    public final Modifier modifier;
    /**
     * Holds the Spacing for variant 0 and the title String for variant 1; the next Object fields
     * likewise change type with the variant.
     */
    public final Object spacingOrTitle;
    public final Object colorsOrSubtitle;
    public final Object viewModelOrItems;
    public final boolean flag;
    public final Object typographyOrOnClick;
    /**
     * The caller's changed flags, which invoke adjusts before each call; defaults is passed back
     * unchanged.
     */
    public final int changed;
    public final int defaults;

    public CardInfoComposableLambda(Modifier modifier, String title, String subtitle, List items, boolean flag, Function0 onClick, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.spacingOrTitle = title;
        this.colorsOrSubtitle = subtitle;
        this.viewModelOrItems = items;
        this.flag = flag;
        this.typographyOrOnClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    public CardInfoComposableLambda(Spacing spacing, boolean flag, ColorScheme colorScheme, CardInfoViewModel cardInfoViewModel, CustomTypography customTypography, Modifier modifier, int changed, int defaults) {
        this.variant = 0;
        this.spacingOrTitle = spacing;
        this.flag = flag;
        this.colorsOrSubtitle = colorScheme;
        this.viewModelOrItems = cardInfoViewModel;
        this.typographyOrOnClick = customTypography;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the lowest bit before updateChangedFlags marks the restarted call as
                // forced instead of skippable; the integer argument is unboxed, but its value is
                // not used.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardInfoAction.CardInfoComposable((Spacing) this.spacingOrTitle, this.flag, (ColorScheme) this.colorsOrSubtitle, (CardInfoViewModel) this.viewModelOrItems, (CustomTypography) this.typographyOrOnClick, this.modifier, composer, updatedChanged, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeUiHelpers.TitledRowSection(this.modifier, (String) this.spacingOrTitle, (String) this.colorsOrSubtitle, (List) this.viewModelOrItems, this.flag, (Function0) this.typographyOrOnClick, composer, updatedChanged, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
