/*
 * Forwards a click to one of two optional callbacks on a HelperPillData, chosen by kind. The
 * callback is looked up on the owner at each invoke rather than at construction.
 */
package com.sybevex.core.ui.composables.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelperCallbackLambda implements Function0 {
    public final int kind;
    public final HelperPillData owner;

    public HelperCallbackLambda(HelperPillData owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // kind 0 calls the remove callback, and any other value calls the click callback. A null
        // callback is skipped and Unit is still returned.
        switch (this.kind) {
            case 0:
                Function0 onRemove = owner.getOnRemoveClick();
                if (onRemove != null) {
                    onRemove.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0 onClick = owner.getOnClick();
                if (onClick != null) {
                    onClick.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
