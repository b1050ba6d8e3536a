/*
 * Runs one of a card info call-to-action's callbacks when called as a no-argument Kotlin function,
 * picking the callback by a variant number fixed at construction, and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardInfoActionCallback implements Function0 {
    public final int variant;

    public final CardInfoCtaData ctaData;

    public CardInfoActionCallback(CardInfoCtaData ctaData, int variant) {
        this.variant = variant;
        this.ctaData = ctaData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 and 1 both run primaryAction; any other value runs secondaryAction, or runs
        // nothing when it is null.
        switch (this.variant) {
            case 0:
                this.ctaData.primaryAction.invoke();
                return Unit.INSTANCE;
            case 1:
                this.ctaData.primaryAction.invoke();
                return Unit.INSTANCE;
            default:
                // The secondary action is optional.
                Function0 secondaryAction = this.ctaData.secondaryAction;
                if (secondaryAction != null) {
                    secondaryAction.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
