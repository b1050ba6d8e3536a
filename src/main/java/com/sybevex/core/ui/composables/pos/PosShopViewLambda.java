/*
 * Repeats one PosComposables2.ShopViewSelector call with the arguments captured at construction
 * and the Composer handed to invoke. Each invoke builds the same call. Only changedFlags is
 * altered: bit 0 is set and the result passes through v_2.Y.
 */
package com.sybevex.core.ui.composables.pos;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;

import com.domain.data.local.LocalisationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PosShopViewLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int titleRes;
    public final boolean showPrice;
    public final boolean showDivider;
    public final int itemCount;
    public final ShopViewType viewType;
    public final boolean isSelected;
    public final LocalisationService localisationService;
    public final Function0 onClick;
    public final Function1 onChange;
    /**
     * changedFlags is the last int argument of ShopViewSelector. This class keeps no second flags
     * value.
     */
    public final int changedFlags;

    public PosShopViewLambda(androidx.compose.ui.Modifier modifier,
            int titleRes, boolean showPrice, boolean showDivider,
            int itemCount, ShopViewType viewType, boolean isSelected,
            LocalisationService localisationService, Function0 onClick,
            Function1 onChange, int changedFlags) {
        this.modifier = modifier;
        this.titleRes = titleRes;
        this.showPrice = showPrice;
        this.showDivider = showDivider;
        this.itemCount = itemCount;
        this.viewType = viewType;
        this.isSelected = isSelected;
        this.localisationService = localisationService;
        this.onClick = onClick;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument is only cast to Integer. getClass throws on null, so a null there stops
     * the call before ShopViewSelector runs; otherwise its value is unused.
     */
    @Override
    public final Object invoke(Object localComposer, Object intVal) {
        Composer localComposer2 = (Composer) localComposer;
        ((Integer) intVal).getClass();
        // A captured changedFlags of 6 is passed to v_2.Y as 7, while an odd value such as 5 is
        // passed unchanged.
        int updatedChanged = v_2.Y(this.changedFlags | 1);
        Function0 localOnClick = this.onClick;
        Function1 localOnChange = this.onChange;
        boolean localIsSelected = this.isSelected;
        PosComposables2.ShopViewSelector(this.modifier, this.titleRes,
                this.showPrice, this.showDivider, this.itemCount, this.viewType,
                localIsSelected, this.localisationService, localOnClick,
                localOnChange, localComposer2, updatedChanged);
        return Unit.INSTANCE;
    }
}
