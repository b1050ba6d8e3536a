/*
 * Handles row and input clicks for three kinds of owner, picking the behaviour by kind and casting
 * owner and state to the types that branch expects. The first constructor fixes kind 2 for a
 * StandardItemData paired with a MutableState. The second takes any kind with untyped owner and
 * state, so the caller must pass objects matching the branch or invoke throws ClassCastException.
 */
package com.sybevex.core.ui.composables.inputs;

import androidx.compose.runtime.MutableState;

import com.solsavan.core.base.UIRowOption;
import com.solsavan.core.base.UseCaseKt;
import com.sybevex.core.ui.composables.uiList.StandardItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UIRowClickLambda implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object owner;
    public final Object state;

    public UIRowClickLambda(StandardItemData owner, boolean flag, MutableState state) {
        this.kind = 2;
        this.owner = owner;
        this.flag = flag;
        this.state = state;
    }

    public UIRowClickLambda(Object owner, int kind, Object state, boolean value) {
        this.kind = kind;
        this.flag = value;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // kind 0: with flag set, owner is a Function1 that receives true; otherwise state
                // is a StandardInputData whose value callback receives an empty string.
                if (this.flag) {
                    Function1 callback = (Function1) this.owner;
                    if (callback != null) {
                        callback.invoke(Boolean.TRUE);
                    }
                } else {
                    Function1 onValueChange = ((StandardInputData) state).getOnValueChange();
                    if (onValueChange != null) {
                        onValueChange.invoke("");
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // kind 1: with flag set, state is a MutableState that is set to true; otherwise
                // owner is a TextFieldData whose two-argument callback receives an empty string
                // and the field id.
                if (this.flag) {
                    Boolean value = Boolean.TRUE;
                    ((MutableState) state).setValue(value);
                } else {
                    TextFieldData textFieldData = (TextFieldData) this.owner;
                    Function2 onValueChange = textFieldData.getOnValueChange();
                    if (onValueChange != null) {
                        onValueChange.invoke("", textFieldData.getFieldId());
                    }
                }
                return Unit.INSTANCE;
            default:
                // Unboxes the state's value, so a null value throws NullPointerException. When the
                // value is true, the see-more callback takes precedence over every other click.
                boolean booleanValue = (Boolean) ((MutableState) state).getValue();
                StandardItemData item = (StandardItemData) this.owner;
                if (booleanValue) {
                    Function0 onSeeMoreClick = item.getOnSeeMoreClick();
                    if (onSeeMoreClick != null) {
                        onSeeMoreClick.invoke();
                    }
                } else {
                    // Worked cases: with ClickableInfo set and not loading, the info callback
                    // runs. With ClickableInfo absent, flag true and not loading, the click
                    // callback runs. While loading, neither runs, whatever flag holds.
                    boolean hasOption = UseCaseKt.hasOption(item, UIRowOption.ClickableInfo);
                    boolean isLoading = item.isLoading();
                    if (!hasOption || isLoading) {
                        if (this.flag && !isLoading) {
                            Function0 onClick = item.getOnClick();
                            if (onClick != null) {
                                onClick.invoke();
                            }
                        }
                    } else {
                        Function0 onInfoClick = item.getOnInfoClick();
                        if (onInfoClick != null) {
                            onInfoClick.invoke();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
