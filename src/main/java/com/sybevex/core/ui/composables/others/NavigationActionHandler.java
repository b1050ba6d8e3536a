/*
 * Runs one of two callbacks held by a ChargeCustomComposableModel, reading them from its fields on
 * each invoke.
 */
package com.sybevex.core.ui.composables.others;

public final class NavigationActionHandler implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ChargeCustomComposableModel owner;

    public NavigationActionHandler(ChargeCustomComposableModel chargeCustomComposableModel, int kind) {
        this.kind = kind;
        this.owner = chargeCustomComposableModel;
    }

    @Override
    public final java.lang.Object invoke() {
        // Kind 0 calls onDescriptionClick; any other value calls onTaxInfoClick.
        switch (this.kind) {
            case 0:
                this.owner.onDescriptionClick.invoke();
                return kotlin.Unit.INSTANCE;
        }
        this.owner.onTaxInfoClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
