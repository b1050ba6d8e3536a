/*
 * Repeats PosGridCompiledKt.PosGrid for one collection item. The call gets UiUtils.Companion
 * first, then the captured modifier, three booleans, localisation service, item and four
 * callbacks, then the Composer from invoke and two flag values. Nothing else is computed, so the
 * tile's look and behaviour come entirely from what the creator stored.
 */
package com.sybevex.core.ui.composables.pos.grid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.core.utils.extensions.UiUtils;
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.PosGridCompiledKt;
import com.domain.data.local.LocalisationService;
import com.domain.domain.model.grid.CollectionItemDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one PosGrid call (the grid tile) so that every invoke repeats it with the same
 * captured values. These include the item and all four callbacks.
 */
public final class GridItemLambda implements Function2 {
    public final Modifier modifier;
    /**
     * isSelected, isEnabled and showPrice go to PosGrid's three boolean arguments in this order.
     * Swapping two would still compile but change what the tile receives.
     */
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean showPrice;
    public final LocalisationService localisationService;
    public final CollectionItemDomainModel item;
    /**
     * onItemClick and onValueChange take one argument, while onAddClick and onRemoveClick take
     * none. None of the four is checked for null here.
     */
    public final Function1 onItemClick;
    public final Function0 onAddClick;
    public final Function0 onRemoveClick;
    public final Function1 onValueChange;
    public final int changedFlags;
    public final int flags;

    public GridItemLambda(Modifier modifier,
            boolean isSelected, boolean isEnabled, boolean showPrice,
            LocalisationService localisationService, CollectionItemDomainModel item,
            Function1 onItemClick, Function0 onAddClick, Function0 onRemoveClick,
            Function1 onValueChange, int changedFlags, int flags) {
        this.modifier = modifier;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.showPrice = showPrice;
        this.localisationService = localisationService;
        this.item = item;
        this.onItemClick = onItemClick;
        this.onAddClick = onAddClick;
        this.onRemoveClick = onRemoveClick;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    /**
     * The Integer second argument is unboxed and discarded, so a null there throws before PosGrid
     * runs.
     */
    @Override
    public final Object invoke(Object localComposer, Object intVal) {
        Composer localComposer2 = (Composer) localComposer;
        ((Integer) intVal).intValue();
        // changedFlags gets bit 0 forced on, while flags is passed as captured. The callback order
        // in the call must match PosGrid's parameter order.
        int updatedChanged = v_2.Y(this.changedFlags | 1);
        // With captured values of 0, changedFlags reaches v_2.Y as 1 and flags reaches PosGrid as
        // 0.
        int localFlags = this.flags;
        PosGridCompiledKt.PosGrid(UiUtils.Companion, this.modifier, this.isSelected,
                this.isEnabled, this.showPrice, this.localisationService, this.item,
                this.onItemClick, this.onAddClick, this.onRemoveClick,
                this.onValueChange, localComposer2, updatedChanged, localFlags);
        return Unit.INSTANCE;
    }
}
