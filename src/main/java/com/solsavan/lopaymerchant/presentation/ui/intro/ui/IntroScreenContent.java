/*
 * Composable body for the intro pager. It reads localised titles, bodies and highlight words for
 * three screens, picks a drawable for each screen from the orientation and size flags, and builds
 * an ordered list of IntroScreenItem. It then sets up pager state from that list, a scroll state,
 * and two boolean states shared by a pager effect and a pointer block. It lays everything out in a
 * ConstraintLayout whose content lambda receives the pager, the screens, the button flags and both
 * click callbacks.
 */
package com.solsavan.lopaymerchant.presentation.ui.intro.ui;

import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.M_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.I_2;
import androidx.compose.ui.graphics.a0_2;
import androidx.compose.ui.graphics.x_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.s;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.l_2;
import androidx.datastore.preferences.protobuf.d0_2;

import app.theme.ColorPalette;
import app.theme.ColorScheme;
import app.theme.ThemeColors;

import com.solsavan.lopaymerchant.R;
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.viewModel.YourCardActionFunction;
import com.domain.data.local.LocalisationService;
import com.sybevex.core.ui.composables.text.Highlight;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntroScreenContent implements Function2 {
    public final LocalisationService localisationService;
    /**
     * showPrimaryImage, isLandscape and isCompact together select one of four drawables for each
     * screen, as traced at the first image choice below.
     */
    public final boolean showPrimaryImage;
    public final boolean isLandscape;
    public final boolean isCompact;
    public final Modifier modifier;
    public final boolean useThemeBackground;
    public final boolean showSkipButton;
    public final boolean showNextButton;
    /**
     * Neither callback is called here; both are passed unchanged into the layout content lambda
     * together with showSkipButton and showNextButton.
     */
    public final Function0 onSkipClick;
    public final Function0 onNextClick;

    public IntroScreenContent(LocalisationService localisationService, boolean showPrimaryImage, boolean isLandscape, boolean isCompact, Modifier modifier, boolean useThemeBackground, boolean showSkipButton, boolean showNextButton, Function0 onSkipClick, Function0 onNextClick) {
        this.localisationService = localisationService;
        this.showPrimaryImage = showPrimaryImage;
        this.isLandscape = isLandscape;
        this.isCompact = isCompact;
        this.modifier = modifier;
        this.useThemeBackground = useThemeBackground;
        this.showSkipButton = showSkipButton;
        this.showNextButton = showNextButton;
        this.onSkipClick = onSkipClick;
        this.onNextClick = onNextClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ComposerImpl composerImpl;
        // Skip recomposition when nothing changed
        if ((((Number) changedObject).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
            composerImpl.R();
        } else {
            String splashScreenOneNewBody = this.localisationService.getSplashScreenOneNewBody();
            // Picks the drawable in priority order: primary, landscape and not compact gives the
            // _us image; otherwise any landscape gives _us_small; otherwise primary and not
            // compact gives the plain image; otherwise _small. For example, landscape with
            // showPrimaryImage false gives img_intro_pager_1_us_small, and portrait with primary
            // set but compact gives img_intro_pager_1_small.
            int i = (this.showPrimaryImage && this.isLandscape && !this.isCompact) ? R.drawable.img_intro_pager_1_us : this.isLandscape ? R.drawable.img_intro_pager_1_us_small : (this.showPrimaryImage && !this.isCompact) ? R.drawable.img_intro_pager_1 : R.drawable.img_intro_pager_1_small;
            String splashScreenOneNewTitleText = this.localisationService.getSplashScreenOneNewTitleText();
            String oneHighlight = this.localisationService.getSplashScreenOneNewTitleHighLight();
            // The same highlight getter feeds both of the first two Highlight arguments, so both
            // carry the one localised word.
            String oneHighlightText = this.localisationService.getSplashScreenOneNewTitleHighLight();
            long highlightColor = ColorPalette.primaryTone;
            // Screen one has a single highlight, drawn bold in ColorPalette.primaryTone.
            List oneHighlights = CollectionsKt.listOf(new Highlight(oneHighlight, oneHighlightText, null, new x_2(highlightColor), FontWeight.Companion.getBold(), null, null, 100));
            IntroScreenItem introScreenItem4 = new IntroScreenItem(splashScreenOneNewBody, i, splashScreenOneNewTitleText, oneHighlights);
            String splashScreenTwoNewBody = this.localisationService.getSplashScreenTwoNewBody();
            // Same four-way rule as screen one, using the pager_2 drawables.
            int i2 = (this.showPrimaryImage && this.isLandscape && !this.isCompact) ? R.drawable.img_intro_pager_2_us : this.isLandscape ? R.drawable.img_intro_pager_2_us_small : (this.showPrimaryImage && !this.isCompact) ? R.drawable.img_intro_pager_2 : R.drawable.img_intro_pager_2_small;
            String splashScreenTwoNewTitleText = this.localisationService.getSplashScreenTwoNewTitleText();
            String twoHighlight = this.localisationService.getSplashScreenTwoNewTitleHighLight();
            String twoHighlightText = this.localisationService.getSplashScreenTwoNewTitleHighLight();
            List twoHighlights = CollectionsKt.listOf(new Highlight(twoHighlight, twoHighlightText, null, new x_2(highlightColor), FontWeight.Companion.getBold(), null, null, 100));
            IntroScreenItem introScreenItem5 = new IntroScreenItem(splashScreenTwoNewBody, i2, splashScreenTwoNewTitleText, twoHighlights);
            String splashScreenThreeNewBody = this.localisationService.getSplashScreenThreeNewBody();
            // Same four-way rule again, using the pager_3 drawables.
            int i3 = (this.showPrimaryImage && this.isLandscape && !this.isCompact) ? R.drawable.img_intro_pager_3_us : this.isLandscape ? R.drawable.img_intro_pager_3_us_small : (this.showPrimaryImage && !this.isCompact) ? R.drawable.img_intro_pager_3 : R.drawable.img_intro_pager_3_small;
            String splashScreenThreeNewTitleText = this.localisationService.getSplashScreenThreeNewTitleText();
            String threeHighlight = this.localisationService.getSplashScreenThreeNewTitleHighLight1();
            String threeHighlightText = this.localisationService.getSplashScreenThreeNewTitleHighLight1();
            long thirdHighlightColor = ColorPalette.primaryTone;
            // Screen three carries two highlights, from HighLight1 and HighLight2, each with the
            // same colour and bold weight, so two words in its title are marked.
            List threeHighlights = CollectionsKt.listOf(new Highlight(threeHighlight, threeHighlightText, null, new x_2(thirdHighlightColor), FontWeight.Companion.getBold(), null, null, 100), new Highlight(this.localisationService.getSplashScreenThreeNewTitleHighLight2(), this.localisationService.getSplashScreenThreeNewTitleHighLight2(), null, new x_2(thirdHighlightColor), FontWeight.Companion.getBold(), null, null, 100));
            // The three items keep the fixed order one, two, three, and this same list goes both
            // to the page-count function and to the layout content.
            List introScreens = CollectionsKt.listOf((Object[]) new IntroScreenItem[]{introScreenItem4, introScreenItem5, new IntroScreenItem(splashScreenThreeNewBody, i3, splashScreenThreeNewTitleText, threeHighlights)});
            composerImpl = (ComposerImpl) composer;
            composerImpl.X(-820021257);
            boolean screensChanged = composerImpl.h(introScreens);
            Object pageCount = composerImpl.M();
            Object empty = Composer.Companion.getEmpty();
            // A new YourCardActionFunction over introScreens is built when screensChanged is true
            // or the value read back equals Composer's empty marker; otherwise the value read back
            // is used as is.
            if (screensChanged || pageCount == empty) {
                pageCount = new YourCardActionFunction(introScreens, 11);
                composerImpl.h0(pageCount);
            }
            Function0 pageCountProvider = (Function0) pageCount;
            composerImpl.p(false);
            // The PagerState built from pageCountProvider keys the pager effect below and is
            // handed to the layout content.
            androidx.compose.foundation.pager.PagerState pagerState = androidx.compose.foundation.pager.u_2.b(0, pageCountProvider, composerImpl, 6, 2);
            b0_2 scrollState = androidx.compose.foundation.d_2.o(0, composerImpl, 0, 1);
            composerImpl.X(-820018582);
            Object firstState = composerImpl.M();
            // The first boolean state starts true and is created only when the value read back is
            // the empty marker, with no key check, unlike the page-count function.
            if (firstState == empty) {
                firstState = v_2.I(Boolean.TRUE);
                composerImpl.h0(firstState);
            }
            MutableState mutableBooleanState = (MutableState) firstState;
            Object secondState = d0_2.i(composerImpl, false, -820016725);
            // The second boolean state starts false; both states go to the pager effect, but only
            // the first goes to the pointer block.
            if (secondState == empty) {
                secondState = v_2.I(Boolean.FALSE);
                composerImpl.h0(secondState);
            }
            MutableState mutableBooleanState2 = (MutableState) secondState;
            composerImpl.p(false);
            Unit unit = Unit.INSTANCE;
            composerImpl.X(-820013797);
            boolean pagerChanged = composerImpl.f(pagerState);
            Object pagerEffect = composerImpl.M();
            // The effect block is rebuilt when pagerChanged is true, so a new pager state is
            // paired with the same two boolean states.
            if (pagerChanged || pagerEffect == empty) {
                pagerEffect = new IntroScreenComposableKt$IntroScreenComposable$1$1$1(pagerState, mutableBooleanState, mutableBooleanState2, null);
                composerImpl.h0(pagerEffect);
            }
            Function2 pagerEffectBlock = (Function2) pagerEffect;
            composerImpl.p(false);
            M_2.d(composerImpl, unit, pagerEffectBlock);
            composerImpl.X(-819982904);
            // With useThemeBackground, the colour is the secondary colour of the scheme in
            // LocalColorScheme; otherwise the fixed x_2.f value is used.
            long backgroundColor = this.useThemeBackground ? ((ColorScheme) composerImpl.k(ThemeColors.LocalColorScheme)).secondary : x_2.f;
            composerImpl.p(false);
            a0_2 brush = I_2.a;
            Modifier backgroundModifier = androidx.compose.foundation.d_2.f(this.modifier, backgroundColor, brush);
            composerImpl.X(-819979009);
            Object pointerHandler = composerImpl.M();
            // The pointer block has no key check and is rebuilt only when the value read back is
            // empty; it reaches only the first boolean state.
            if (pointerHandler == empty) {
                pointerHandler = new IntroScreenComposableKt$IntroScreenComposable$1$2$1(mutableBooleanState, null);
                composerImpl.h0(pointerHandler);
            }
            Function2 pointerBlock = (Function2) pointerHandler;
            composerImpl.p(false);
            // Builds on backgroundModifier, so the background colour stays first in the chain,
            // followed by the pointer block with Unit, then p0_2.c, then scrollState.
            Modifier scrollModifier = androidx.compose.foundation.d_2.r(androidx.compose.ui.input.pointer.x_2.a(backgroundModifier, unit, pointerBlock).w(p0_2.c), scrollState, false, 14);
            Object rememberedScope = androidx.compose.material.a_2.g(composerImpl, -270267587, -3687241);
            Object scope = rememberedScope == empty ? d0_2.f(composerImpl) : rememberedScope;
            composerImpl.p(false);
            androidx.constraintlayout.compose.v_2 constraintLayoutScope = (androidx.constraintlayout.compose.v_2) scope;
            composerImpl.Y(-3687241);
            Object rememberedMeasurer = composerImpl.M();
            Object measurerValue = rememberedMeasurer == empty ? d0_2.e(composerImpl) : rememberedMeasurer;
            composerImpl.p(false);
            androidx.constraintlayout.compose.o_2 measurer = (androidx.constraintlayout.compose.o_2) measurerValue;
            composerImpl.Y(-3687241);
            Object remeasureState = composerImpl.M();
            // The remeasure flag starts false and, with the measurer and scope, goes to l_2.d,
            // whose Pair result supplies the MeasurePolicy and a Function0.
            if (remeasureState == empty) {
                remeasureState = v_2.I(Boolean.FALSE);
                composerImpl.h0(remeasureState);
            }
            composerImpl.p(false);
            Pair pair = l_2.d(measurer, (MutableState) remeasureState, constraintLayoutScope, composerImpl);
            MeasurePolicy measureRequestedState = (MeasurePolicy) pair.component1();
            Function0 measureBlock = (Function0) pair.component2();
            Modifier semanticsModifier = androidx.compose.ui.semantics.l_2.a(scrollModifier, false, new IntroScreenComposableKt$IntroScreenComposable$1$invoke$$inlined$ConstraintLayout$1(constraintLayoutScope));
            // The content lambda receives the measurer and measureBlock from the pair, the skip
            // and next flags with their callbacks, pagerState, localisationService, the three
            // screens and showPrimaryImage.
            s.a(semanticsModifier, androidx.compose.runtime.internal.b.b(-819894182, composerImpl, new IntroScreenComposableKt$IntroScreenComposable$1$invoke$$inlined$ConstraintLayout$2(measurer, 0, measureBlock, this.showSkipButton, pagerState, this.localisationService, this.showNextButton, this.onSkipClick, this.onNextClick, introScreens, this.showPrimaryImage)), measureRequestedState, composerImpl, 48, 0);
            composerImpl.p(false);
        }
        return Unit.INSTANCE;
    }
}
