/*
 * Gives the categories bottom sheet a no-argument callback that sends RetryCategories to the
 * sheet's view model and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.categories.ui;

import cards.RetryCategories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardCategoriesBottomSheetAction implements Function0 {
    // Selects which action this function performs
    public final int $classId;
    public final CardCategoriesBottomSheet this$0;

    public CardCategoriesBottomSheetAction(CardCategoriesBottomSheet cardCategoriesBottomSheet, int i) {
        this.$classId = i;
        this.this$0 = cardCategoriesBottomSheet;
    }

    @Override
    public final Object invoke() {
        // Both branches send the same RetryCategories event, so the id passed to the constructor
        // does not change the outcome.
        switch (this.$classId) {
            case 0:
                this.this$0.getViewModel().onEvent(RetryCategories.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.this$0.getViewModel().onEvent(RetryCategories.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
