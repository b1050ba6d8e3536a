/*
 * One Function0 class serves six click handlers chosen by kind, with target and state holding
 * per-case objects that are cast on use. Cases 0, 2 and 4 flip a Boolean MutableState and then
 * notify target, and case 1 flips through UiRowComposables.isExpanded. Case 3 passes a dropdown
 * item to a Function1, and any other kind returns what ConversationRatingCard.a gives for target
 * and a Context.
 */
package com.sybevex.core.ui.composables.text;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.sybevex.core.ui.composables.uiList.HeaderItemModel;
import com.sybevex.core.ui.composables.uiList.HeaderListData;
import com.sybevex.core.ui.composables.uiList.UiRowComposables;

import app.ui.dropdown.DropdownOptionsItem;

import io.intercom.android.sdk.blocks.ConversationRatingCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextActionCallback implements Function0 {
    /**
     * Both slots are untyped. Each case casts them differently, so a kind paired with the wrong
     * objects fails with ClassCastException only when invoked.
     */
    public final Object state;
    // selects which of the merged callbacks runs
    public final int kind;
    public final Object target;

    public TextActionCallback(int kind, Object target, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState mutableStateInstance = (MutableState) this.state;
                // The toggle is written first and then read back, so onCheckedChange receives the
                // new value: a state of false becomes true and true is passed on.
                mutableStateInstance.setValue(!((Boolean) mutableStateInstance.getValue()).booleanValue());
                Function1 onCheckedChange = ((CheckboxItemData) this.target).onCheckedChange;
                Boolean value = (Boolean) mutableStateInstance.getValue();
                value.getClass();
                onCheckedChange.invoke(value);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState mutableStateInstance2 = (MutableState) this.state;
                // The new value negates what isExpanded reports for this state. The header's
                // onClick runs after the toggle, and only if it is non-null.
                mutableStateInstance2.setValue(!UiRowComposables.isExpanded(mutableStateInstance2));
                Function0 function0 = ((HeaderItemModel) this.target).onClick;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState mutableStateInstance3 = (MutableState) this.state;
                mutableStateInstance3.setValue(!((Boolean) mutableStateInstance3.getValue()).booleanValue());
                Function0 function02 = ((HeaderListData) this.target).header.onClick;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ((Function1) this.target).invoke((DropdownOptionsItem) this.state);
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState mutableStateInstance4 = (MutableState) this.state;
                mutableStateInstance4.setValue(!((Boolean) mutableStateInstance4.getValue()).booleanValue());
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
            default:
                return ConversationRatingCard.a((ConversationRatingCard) this.target, (Context) this.state);
        }
    }
}
