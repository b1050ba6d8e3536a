/*
 * Repeats one of two text composables, chosen by the constructor that built the instance. The
 * first sets mode 0 and calls AdvanceOfferExtensions.ItemListSection; the second sets mode 1 and
 * calls TextComposables.StyledText. Three Object fields hold different types in each mode, and
 * invoke casts them back. Both branches set bit 0 of changedFlags, pass it through v_2.Y and
 * forward flags unchanged.
 */
package com.sybevex.core.ui.composables.pos.grid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;
import com.sybevex.core.ui.composables.text.TextComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GridTextLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final String text;
    public final long textColor;
    public final int changedFlags;
    public final int flags;
    /**
     * In mode 0, content is a List, textStyle a String and secondaryStyle a Function0. In mode 1
     * they are a TextAlign and two TextStyle values. Each constructor sets mode with them, which
     * keeps the casts in invoke matching.
     */
    public final Object content;
    public final Object textStyle;
    public final Object secondaryStyle;

    /**
     * Here textStyle is a String and secondaryStyle a Function0. Both reach ItemListSection after
     * the text argument.
     */
    public GridTextLambda(Modifier modifier, long textColor,
            List content, String text,
            String textStyle, Function0 secondaryStyle, int changedFlags, int flags) {
        this.mode = 0;
        this.modifier = modifier;
        this.textColor = textColor;
        this.content = content;
        this.text = text;
        this.textStyle = textStyle;
        this.secondaryStyle = secondaryStyle;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    public GridTextLambda(Modifier modifier, String text,
            androidx.compose.ui.text.style.TextAlign content, TextStyle textStyle,
            TextStyle secondaryStyle, long textColor, int changedFlags, int flags) {
        this.mode = 1;
        this.modifier = modifier;
        this.text = text;
        this.content = content;
        this.textStyle = textStyle;
        this.secondaryStyle = secondaryStyle;
        this.textColor = textColor;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    /**
     * In both branches the Integer second argument is unboxed and ignored. With changedFlags 2 and
     * flags 1, v_2.Y gets 3 and the callee gets 1.
     */
    @Override
    public final Object invoke(Object localComposer, Object intVal) {
        switch (this.mode) {
            case 0: {
                Composer localComposer2 = (Composer) localComposer;
                ((Integer) intVal).intValue();
                int updatedChanged = v_2.Y(this.changedFlags | 1);
                int localFlags = this.flags;
                AdvanceOfferExtensions.ItemListSection(this.modifier,
                        this.textColor, (List) this.content, this.text, (String) this.textStyle,
                        (Function0) this.secondaryStyle, localComposer2, updatedChanged,
                        localFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer localComposer2 = (Composer) localComposer;
                ((Integer) intVal).intValue();
                int updatedChanged = v_2.Y(this.changedFlags | 1);
                int localFlags = this.flags;
                TextComposables.StyledText(this.modifier,
                        this.text, (androidx.compose.ui.text.style.TextAlign) this.content, (TextStyle) this.textStyle,
                        (TextStyle) this.secondaryStyle, this.textColor, localComposer2, updatedChanged,
                        localFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
