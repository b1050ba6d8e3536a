/*
 * Runs a captured Function0 when invoked and returns Unit. The variant decides whether a null
 * action is tolerated.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickActionRunner implements Function0 {
    public final int variant;
    public final Function0 $currentAction;

    public ClickActionRunner(Function0 function0, int variant) {
        this.variant = variant;
        this.$currentAction = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 function0 = this.$currentAction;
        switch (this.variant) {
            // These variants allow a missing action.
            case 0:
            case 1:
            case 11:
            case 12:
            case 17:
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            // Every other variant calls the action directly, so it must be non-null there; a null
            // action throws NullPointerException.
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
