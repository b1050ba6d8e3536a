/*
 * Repeats one of two composable calls chosen by mode: 0 calls CardUiHelpers.SummaryLayout, and any
 * other value calls TextComposables.Divider. Both get the modifier, the Composer from invoke, and
 * changedFlags with bit 0 set, passed through v_2.Y.
 */
package com.sybevex.core.ui.composables.pos.grid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers;
import com.sybevex.core.ui.composables.text.TextComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GridContentLambda implements Function2 {
    /**
     * mode is final, so one instance always takes the same branch. Values such as 1 or -1 all
     * reach Divider.
     */
    public final int mode;
    public final Modifier modifier;
    public final int changedFlags;

    public GridContentLambda(Modifier modifier, int changedFlags,
            int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object localComposer, Object intVal) {
        int mode = this.mode;
        Composer localComposer2 = (Composer) localComposer;
        ((Integer) intVal).getClass();
        switch (mode) {
            case 0: {
                int updatedChanged = v_2.Y(this.changedFlags | 1);
                CardUiHelpers.SummaryLayout(this.modifier, localComposer2, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = v_2.Y(this.changedFlags | 1);
                TextComposables.Divider(this.modifier, localComposer2, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
