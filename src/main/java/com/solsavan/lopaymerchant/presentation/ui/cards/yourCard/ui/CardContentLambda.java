/*
 * Captures every argument of one PaymentCardUtils.CreditCardItem call so that Compose can run the
 * same call again with a new Composer. invoke takes the Composer as its first argument and an int
 * as its second. It forwards the stored values in constructor order, with the Composer placed just
 * before the three flag ints.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.shape.CornerBasedShape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {
    /**
     * The fields keep the constructor arguments unchanged, and their names need not match what
     * CreditCardItem does with them; for example, $colors holds a CornerBasedShape.
     */
    public final int $index;
    public final String $startColor;
    public final String $subtitle;
    public final Modifier $modifier;
    public final float $elevation;
    public final double $fraction;
    public final boolean $enabled;
    public final CornerBasedShape $colors;
    public final long $contentColor;
    public final TextStyle $textStyle;
    public final Function0 $onClick;
    public final int $$changed;
    public final int $$default;
    public final int $$changed1;

    /**
     * Argument positions match the order of the CreditCardItem call one to one. Reordering here or
     * in that call would silently swap values of the same type, such as the two Strings or the
     * three flag ints.
     */
    public CardContentLambda(int index, String str2, String str3, Modifier modifier, float f, double d, boolean z, CornerBasedShape cardColors, long j, TextStyle textStyle, Function0 function0, int i, int i2, int i3) {
        this.$index = index;
        this.$startColor = str2;
        this.$subtitle = str3;
        this.$modifier = modifier;
        this.$elevation = f;
        this.$fraction = d;
        this.$enabled = z;
        this.$colors = cardColors;
        this.$contentColor = j;
        this.$textStyle = textStyle;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
        this.$$changed1 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The second argument's value is dropped, but casting it to Number throws
        // ClassCastException if anything else is passed. Bit 1 is forced on in $$changed before it
        // goes through v_2.Y, $$default goes through v_2.Y unchanged, and $$changed1 is passed
        // raw.
        PaymentCardUtils.CreditCardItem(this.$index, this.$startColor, this.$subtitle, this.$modifier, this.$elevation, this.$fraction, this.$enabled, this.$colors, this.$contentColor, this.$textStyle, this.$onClick, (Composer) obj, androidx.compose.runtime.v_2.Y(this.$$changed | 1), androidx.compose.runtime.v_2.Y(this.$$default), this.$$changed1);
        return Unit.INSTANCE;
    }
}
