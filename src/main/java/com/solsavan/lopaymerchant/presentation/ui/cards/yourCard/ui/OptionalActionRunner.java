/*
 * Runs a captured action and returns Unit, with the variant choosing between a direct call and a
 * null-checked one. The split is the reverse of ClickActionRunner's.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalActionRunner implements Function0 {
    public final int variant;
    public final Function0 $action;

    public OptionalActionRunner(Function0 function0, int variant) {
        this.variant = variant;
        this.$action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 function0 = this.$action;
        switch (this.variant) {
            // These variants require an action.
            case 0:
            case 1:
            case 2:
            case 5:
                function0.invoke();
                return Unit.INSTANCE;
            // Any variant other than 0, 1, 2 and 5 silently skips a null action.
            default:
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
