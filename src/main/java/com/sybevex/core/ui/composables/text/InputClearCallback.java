/*
 * No-argument callback bound to a StandardInputData that runs one of its two handlers, chosen by
 * kind.
 */
package com.sybevex.core.ui.composables.text;

import com.sybevex.core.ui.composables.inputs.StandardInputData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InputClearCallback implements Function0 {
    public final int kind;
    public final StandardInputData inputField;

    public InputClearCallback(StandardInputData inputField, int kind) {
        this.kind = kind;
        this.inputField = inputField;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0 sends an empty string to onValueChange, and any other kind calls onImageClick.
        // When the chosen handler is null, nothing is called and Unit is still returned.
        switch (this.kind) {
            case 0:
                StandardInputData standardInputData = this.inputField;
                Function1 function1 = standardInputData.getOnValueChange();
                if (function1 != null) {
                    function1.invoke("");
                }
                return Unit.INSTANCE;
            default:
                StandardInputData standardInputData2 = this.inputField;
                Function0 function0 = standardInputData2.getOnImageClick();
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
