/*
 * Reads the captured PagerState's current page on each call and returns it boxed as an Integer.
 * Callers therefore get the page at call time, not the page at construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerCurrentPageGetter implements Function0 {
    public final int variant;
    public final PagerState $pagerState;

    public PagerCurrentPageGetter(PagerState pagerState, int variant) {
        this.variant = variant;
        this.$pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches return the same value, so the variant has no effect on the result.
        switch (this.variant) {
            case 0:
                return Integer.valueOf(this.$pagerState.getCurrentPage());
            default:
                return Integer.valueOf(this.$pagerState.getCurrentPage());
        }
    }
}
