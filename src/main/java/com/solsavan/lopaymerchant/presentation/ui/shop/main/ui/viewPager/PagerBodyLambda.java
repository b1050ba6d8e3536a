/*
 * Composable body that calls ShopViewPager again with the shop state, modifier, pager state, view
 * model and localisation service captured at construction. The Composer arrives as the first
 * invoke argument; the second argument is unboxed but not used.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager;

import app.velvelix.base.ShopState;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.core.utils.extensions.ComposeLayouts;
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel;
import com.domain.data.local.LocalisationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerBodyLambda implements Function2 {
    public final ShopState state;
    public final Modifier modifier;
    public final PagerState pagerState;
    public final ShopViewModel viewModel;
    public final LocalisationService localisationService;
    /**
     * Flags from the calling composition; invoke passes them on with bit 0 set.
     */
    public final int changed;

    public PagerBodyLambda(ShopState shopState, Modifier modifier, PagerState pagerState, ShopViewModel shopViewModel, LocalisationService localisationService, int i) {
        this.state = shopState;
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.viewModel = shopViewModel;
        this.localisationService = localisationService;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before the v_2.Y call, so a stored changed value of 4 goes in as 5; the
        // result becomes the last ShopViewPager argument.
        int changedFlags = v_2.Y(this.changed | 1);
        ShopState shopState = this.state;
        Modifier modifier = this.modifier;
        PagerState pagerState = this.pagerState;
        ShopViewModel shopViewModel = this.viewModel;
        LocalisationService localisationService = this.localisationService;
        // Locals are handed over in the same order as the captured fields, with the Composer from
        // invoke placed just before the flags.
        com.solsavan.core.utils.extensions.ComposeLayoutsKt.ShopViewPager(shopState, modifier, pagerState, shopViewModel, localisationService, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
