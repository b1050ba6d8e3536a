/*
 * Repeats one of two composable calls, fixed by the constructor that built the instance. The
 * String constructor sets mode 0, which later calls AdvanceOfferExtensions.ClickableLabel. The
 * List constructor sets mode 1, which calls SignatureComponents.SignatureStrokes. Both branches
 * share the modifier, colour, click callback and flag handling, while content is stored as Object
 * and cast back according to mode.
 */
package com.sybevex.core.ui.composables.pos.grid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;
import com.sybevex.core.ui.composables.signature.SignatureComponents;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GridLabelLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final long textColor;
    public final Function0 onClick;
    public final int changedFlags;
    /**
     * content holds a String in mode 0 and a List in mode 1. Each constructor sets mode and
     * content together, and the casts in invoke depend on that pairing.
     */
    public final Object content;

    public GridLabelLambda(Modifier modifier, long textColor,
            String content, Function0 onClick, int changedFlags) {
        this.mode = 0;
        this.modifier = modifier;
        this.textColor = textColor;
        this.content = content;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Passing a List selects the SignatureStrokes branch. textColor comes third here but fills the
     * same field as in the other constructor.
     */
    public GridLabelLambda(Modifier modifier, List content,
            long textColor, Function0 onClick, int changedFlags) {
        this.mode = 1;
        this.modifier = modifier;
        this.content = content;
        this.textColor = textColor;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object localComposer, Object intVal) {
        switch (this.mode) {
            case 0: {
                Composer localComposer2 = (Composer) localComposer;
                ((Integer) intVal).getClass();
                // A changedFlags of 8 becomes 9 before v_2.Y. The second argument must be a
                // non-null Integer or getClass throws; the same holds in the other branch.
                int updatedChanged = v_2.Y(this.changedFlags | 1);
                long localTextColor = this.textColor;
                Function0 localOnClick = this.onClick;
                AdvanceOfferExtensions.ClickableLabel(this.modifier,
                        localTextColor, (String) this.content, localOnClick, localComposer2,
                        updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer localComposer2 = (Composer) localComposer;
                ((Integer) intVal).getClass();
                int updatedChanged = v_2.Y(this.changedFlags | 1);
                long localTextColor = this.textColor;
                Function0 localOnClick = this.onClick;
                SignatureComponents.SignatureStrokes(this.modifier,
                        (List) this.content, localTextColor, localOnClick, localComposer2,
                        updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
