/*
 * Holds the arguments of one CardAction2.CardAction call and repeats that call, in the order the
 * constructor received them, with the Composer handed to invoke.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui;

import com.domain.data.local.LocalisationService;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardHeaderLambda implements Function2 {
    public final String $title;
    public final Modifier $modifier;
    public final float $width;
    public final boolean $enabled;
    public final LocalisationService $localisation;
    public final Function0 $onPrimary;
    public final Function0 $onSecondary;
    public final int $$changed;
    public final int $$default;

    /**
     * Both Function0 callbacks are stored as given and only passed on; this class never invokes
     * them.
     */
    public CardHeaderLambda(String str, Modifier modifier, float f, boolean z, LocalisationService localisationService, Function0 function0, Function0 function02, int i, int i2) {
        this.$title = str;
        this.$modifier = modifier;
        this.$width = f;
        this.$enabled = z;
        this.$localisation = localisationService;
        this.$onPrimary = function0;
        this.$onSecondary = function02;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Unlike CardContentLambda, only $$changed passes through v_2.Y, with bit 1 set, and
        // $$default is forwarded as stored. The int second argument is cast to Number and
        // otherwise ignored.
        CardAction2.CardAction(this.$title, this.$modifier, this.$width, this.$enabled, this.$localisation, this.$onPrimary, this.$onSecondary, (Composer) obj, androidx.compose.runtime.v_2.Y(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
