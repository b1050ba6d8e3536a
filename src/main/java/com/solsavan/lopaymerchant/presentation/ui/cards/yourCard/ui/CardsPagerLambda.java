/*
 * Composable content that lays out the user's cards in a pager driven by the captured PagerState,
 * with each page filled by a CardPagerPage built from the fragment and the spacing. On every
 * composition it reads the screen width from the local configuration and the card count from the
 * fragment's view model. Adding or removing a card therefore changes the page width on the next
 * recomposition.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui;


import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerShortNames;
import androidx.compose.ui.graphics.I_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme.CustomShapes;
import app.theme.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardsPagerLambda implements Function2 {
    public final Spacing $spacing;
    public final YourCardFragment this$0;
    public final CustomShapes $shapes;
    public final PagerState $pagerState;

    public CardsPagerLambda(Spacing spacingVar, YourCardFragment cardFragment, CustomShapes shapes, PagerState pagerState) {
        this.$spacing = spacingVar;
        this.this$0 = cardFragment;
        this.$shapes = shapes;
        this.$pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The else branch, which only calls ComposerShortNames.R, is taken only when the low two
        // bits of the flags equal 2 and ComposerShortNames.D returns true. In every other case the
        // full pager is built.
        if ((((Number) obj2).intValue() & 3) != 2 || !ComposerShortNames.D(composer)) {
            Spacing spacingVar = this.$spacing;
            float f = spacingVar.getDefaultSpacing();
            int t = ComposerShortNames.k(composer, AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp;
            YourCardFragment cardFragment = this.this$0;
            double t2 = t;
            // Pages are narrower than the screen when there is more than one card.
            double d = 1.0d;
            // Example: on a 400 dp wide screen, three cards give pages of 400 × 0.45 = 180 dp,
            // while a single card gets the full 400 dp.
            if (cardFragment.getViewModel().cards.size() > 1) {
                d = 0.45d;
            }
            androidx.compose.foundation.pager.g_2 pageSize = new androidx.compose.foundation.pager.g_2((float) (t2 * d));
            float f2 = spacingVar.getDefaultSpacing();
            PagerState pagerState = this.$pagerState;
            CustomShapes shapes = this.$shapes;
            // The pager's modifier uses the card shape from the captured CustomShapes and one of
            // two x_2 values picked by d_2.l. defaultSpacing supplies all four equal values given
            // to f0_2 and is also passed as a separate argument.
            androidx.compose.foundation.pager.c_2.a(pagerState, androidx.compose.foundation.d_2.f(androidx.compose.ui.draw.a_2.c(androidx.compose.ui.Modifier.Companion, shapes.getCardShape()), androidx.compose.foundation.d_2.l((ComposerImpl) composer) ? androidx.compose.ui.graphics.x_2.b : androidx.compose.ui.graphics.x_2.f, I_2.a), new f0_2(f2, f2, f2, f2), pageSize, 0, f, null, null, false, false, null, null, null, androidx.compose.runtime.internal.b.c(985482302, (ComposerImpl) composer, new CardPagerPage(this.this$0, this.$spacing)), (ComposerImpl) composer, 0, 3072, 8144);
        } else {
            ComposerShortNames.R(composer);
        }
        return Unit.INSTANCE;
    }
}
