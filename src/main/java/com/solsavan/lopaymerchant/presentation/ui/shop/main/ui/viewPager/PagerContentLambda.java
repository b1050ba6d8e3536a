/*
 * Composable body with two forms chosen by kind: kind 0 draws ShopCollectionsList and kind 1 draws
 * ShopPage. Each constructor fixes kind, and the shared state and extra fields hold different
 * types in each form. invoke's casts therefore hold only for the constructor that set that kind.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager;

import app.velvelix.base.ShopState;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.core.utils.extensions.AppHelpers;
import com.solsavan.core.utils.extensions.UiUtils;
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel;
import com.domain.data.local.LocalisationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds a ShopState for kind 1 and a LazyListState for kind 0.
     */
    public final Object state;
    public final int pageIndex;
    public final ShopViewModel viewModel;
    /**
     * Holds a LocalisationService for kind 1 and a Function1 callback for kind 0.
     */
    public final Object extra;
    public final int changed;

    /**
     * Builds the ShopPage form (kind 1); the int i is stored as pageIndex and passed to ShopPage.
     */
    public PagerContentLambda(ShopState shopState, Modifier modifier, ShopViewModel shopViewModel, int i, LocalisationService localisationService, int i2) {
        this.kind = 1;
        this.state = shopState;
        this.modifier = modifier;
        this.viewModel = shopViewModel;
        this.pageIndex = i;
        this.extra = localisationService;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches hand on the stored flags with bit 0 set, after v_2.Y, as the final
                // argument.
                int changedFlags = v_2.Y(this.changed | 1);
                Modifier modifier = this.modifier;
                ShopViewModel shopViewModel = this.viewModel;
                int i = this.pageIndex;
                UiUtils.ShopCollectionsList(modifier, shopViewModel, i, (LazyListState) this.state, (Function1) this.extra, composer, changedFlags);
                return Unit.INSTANCE;
            // Every kind other than 0 reaches this branch, which casts state and extra back to
            // ShopState and LocalisationService.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ShopPageKt.ShopPage(AppHelpers.Companion, (ShopState) this.state, this.modifier, this.viewModel, this.pageIndex, (LocalisationService) this.extra, composer2, v_2.Y(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the ShopCollectionsList form (kind 0), keeping the list state in state and the
     * callback in extra.
     */
    public PagerContentLambda(Modifier modifier, ShopViewModel shopViewModel, int i, LazyListState listState, Function1 function1, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.viewModel = shopViewModel;
        this.pageIndex = i;
        this.state = listState;
        this.extra = function1;
        this.changed = i2;
    }
}
