/*
 * Wraps one call to CardInfoAction.IntroContent. The constructor captures every argument, and
 * invoke repeats the stored call on whatever Composer is passed in.
 */
package com.solsavan.lopaymerchant.presentation.ui.intro.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction;
import com.domain.data.local.LocalisationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntroScreenRecomposeLambda implements Function2 {
    public final boolean showPrimaryImage;
    public final boolean showSecondaryImage;
    public final boolean isLandscape;
    public final boolean isCompact;
    public final Modifier modifier;
    public final LocalisationService localisationService;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    /**
     * Flags recorded when the lambda was built; invoke reuses them instead of the value it
     * receives.
     */
    public final int changedFlags;

    public IntroScreenRecomposeLambda(boolean showPrimaryImage, boolean showSecondaryImage, boolean isLandscape, boolean isCompact, Modifier modifier, LocalisationService localisationService, Function0 onPrimaryClick, Function0 onSecondaryClick, int changedFlags) {
        this.showPrimaryImage = showPrimaryImage;
        this.showSecondaryImage = showSecondaryImage;
        this.isLandscape = isLandscape;
        this.isCompact = isCompact;
        this.modifier = modifier;
        this.localisationService = localisationService;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Sets the lowest bit first: with changedFlags 6, 6 | 1 is 7 before v_2.Y is applied.
        int changed = v_2.Y(this.changedFlags | 1);
        CardInfoAction.IntroContent(this.showPrimaryImage, this.showSecondaryImage, this.isLandscape, this.isCompact, this.modifier, this.localisationService, this.onPrimaryClick, this.onSecondaryClick, composer, changed);
        return Unit.INSTANCE;
    }
}
