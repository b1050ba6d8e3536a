/*
 * Keeps the full argument set of one HomeTileItem call so the tile can be drawn again with a new
 * Composer. invoke casts its first argument to Composer, ignores the second, forwards the eleven
 * stored values positionally and then appends two converted flag words. The object never changes
 * after construction, so every invoke passes the same values apart from the Composer.
 */
package com.sybevex.core.ui.composables.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.core.enums.HomeTileType;
import com.domain.data.local.LocalisationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeTileLambda implements Function2 {
    public final Modifier modifier;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isLoading;
    public final boolean isSelected;
    public final Function0 onClick;
    public final HomeTileType tileType;
    public final boolean isHighlighted;
    public final LocalisationService localisationService;
    public final Function1 onTileClick;
    public final Function1 onSecondaryClick;
    /**
     * First flag word; bit 0 is set on it before conversion.
     */
    public final int changedFlags;
    /**
     * Second flag word; it is converted as it is, without the extra bit.
     */
    public final int changedFlags2;

    /**
     * Values are forwarded in this exact order, so the constructor and the HomeTileItem call in
     * invoke must stay aligned. Several neighbouring parameters share a type (four booleans next
     * to each other, and two Function1), so a swap would still compile.
     */
    public HomeTileLambda(Modifier modifier, boolean isEnabled, boolean isVisible, boolean isLoading, boolean isSelected, Function0 onClick, HomeTileType tileType, boolean isHighlighted, LocalisationService localisationService, Function1 onTileClick, Function1 onSecondaryClick, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isLoading = isLoading;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.tileType = tileType;
        this.isHighlighted = isHighlighted;
        this.localisationService = localisationService;
        this.onTileClick = onTileClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Modifier m = this.modifier;
        boolean iE = this.isEnabled;
        boolean iV = this.isVisible;
        boolean iL = this.isLoading;
        boolean iS = this.isSelected;
        Function0 onC = this.onClick;
        HomeTileType t = this.tileType;
        boolean iH = this.isHighlighted;
        LocalisationService lS = this.localisationService;
        Function1 onTC = this.onTileClick;
        Function1 onSC = this.onSecondaryClick;

        // Only the first word gets OR 1: changedFlags 8 becomes 9, while changedFlags2 8 stays 8
        // before conversion.
        int flags = v_2.Y(this.changedFlags | 1);
        int flags2 = v_2.Y(this.changedFlags2);

        HomeTileItemKt.HomeTileItem(m, iE, iV, iL, iS, onC, t, iH, lS, onTC, onSC, composer, flags, flags2);
        return Unit.INSTANCE;
    }
}
