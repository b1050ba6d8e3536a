/*
 * Watches a flow of interactions. For each o_2 interaction it wraps that value's a field in a
 * PointerOffset and passes it to onPress.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.colour.ui;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.o_2;

import geometry.PointerOffset;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class ColourPressInteractionCollector implements FlowCollector {
    public final Function1 onPress;

    public ColourPressInteractionCollector(Function1 function1) {
        this.onPress = function1;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        final Interaction interaction = (Interaction) obj;
        // Any other interaction type gives null here and is skipped, so onPress runs only for o_2
        // values.
        o_2 press = interaction instanceof o_2 ? (o_2) interaction : null;
        if (press != null) {
            this.onPress.invoke(new PointerOffset(press.a));
        }
        return Unit.INSTANCE;
    }
}
