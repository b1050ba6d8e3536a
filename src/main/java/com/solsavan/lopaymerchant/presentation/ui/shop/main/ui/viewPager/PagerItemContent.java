/*
 * Composable body that draws one CollectionChip with a fixed modifier, position, title, selected
 * position and click action.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PagerItemContent implements Function2 {
    public final Modifier modifier;
    /**
     * position and selectedPosition are passed on separately; this class never compares them.
     */
    public final int position;
    public final String title;
    public final int selectedPosition;
    /**
     * Passed to CollectionChip as is; this class never calls it.
     */
    public final Function0 onClick;
    public final int changed;

    public PagerItemContent(Modifier modifier, int position, String title, int selectedPosition, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.position = position;
        this.title = title;
        this.selectedPosition = selectedPosition;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Only the Composer argument is used; the second argument is ignored without being unboxed,
     * and the stored flags go on with bit 0 set after v_2.Y.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        int position = this.position;
        String title = this.title;
        int selectedPosition = this.selectedPosition;
        Function0 onClick = this.onClick;
        PaymentCardUtils.CollectionChip(modifier, position, title, selectedPosition, onClick, (Composer) obj, v_2.Y(this.changed | 1));
        return Unit.INSTANCE;
    }
}
