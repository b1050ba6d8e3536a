/*
 * Calls one of two labelled-button composables with arguments stored at construction: kind 0
 * renders SelectableLabelButton and kind 1 renders TitledSection. The two constructors differ only
 * in whether the boolean comes before or after the String, and that order alone sets the kind.
 * Both branches pass the same stored modifier, text, selected flag and click handler.
 */
package com.solsavan.lopaymerchant.presentation.ui.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKtKt;
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentScreenContent implements Function2 {
    public final int kind;
    public final boolean $selected;
    public final int $$changed;
    public final Modifier $modifier;
    public final String $text;
    public final Function0 onClick;

    public PaymentScreenContent(Modifier modifier, String str, boolean z, Function0 function0, int i) {
        // The Modifier, String, boolean order gives kind 1, which is TitledSection.
        this.kind = 1;
        this.$modifier = modifier;
        this.$text = str;
        this.$selected = z;
        this.onClick = function0;
        this.$$changed = i;
    }

    public PaymentScreenContent(Modifier modifier, boolean z, String str, Function0 function0, int i) {
        // The Modifier, boolean, String order gives kind 0, which is SelectableLabelButton.
        this.kind = 0;
        this.$modifier = modifier;
        this.$selected = z;
        this.$text = str;
        this.onClick = function0;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on in the stored flags before they go through v_2.Y; for
                // example, 4 becomes 5.
                AppUtilsKtKt.SelectableLabelButton(this.$modifier, this.$selected, this.$text, this.onClick, composer, v_2.Y(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PaymentCardUtilsKt.TitledSection(this.$modifier, this.$text, this.$selected, this.onClick, composer, v_2.Y(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
