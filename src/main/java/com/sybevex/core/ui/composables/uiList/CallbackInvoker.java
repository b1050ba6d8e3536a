/*
 * Invokes one of two optional click callbacks on an AuthorizationItemData, chosen by kind. Kind 0
 * runs onDetailsClicked and every other kind runs onClick; a null callback is skipped.
 */
package com.sybevex.core.ui.composables.uiList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final int kind;
    public final AuthorizationItemData owner;

    public CallbackInvoker(AuthorizationItemData owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function0 cb = owner.getOnDetailsClicked();
                if (cb != null) {
                    cb.invoke();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here, so for example kind 1 or -5 both trigger onClick.
            default: {
                Function0 cb = owner.getOnClick();
                if (cb != null) {
                    cb.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
