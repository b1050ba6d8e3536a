/*
 * Zero-argument callback for the expense reporting bottom sheet. For any kind value, it sends
 * DismissClicked to the sheet's view model and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.expenseReporting.ui;

import app.expense.ExpenseReportingEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExpenseReportingActions implements Function0 {
    /**
     * Every value, including 0, produces the same dismiss event.
     */
    public final int kind;
    public final ExpenseReportingBottomSheet sheet;

    public ExpenseReportingActions(ExpenseReportingBottomSheet expenseReportingBottomSheet, int i) {
        this.kind = i;
        this.sheet = expenseReportingBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.sheet.getViewModel().onEvent(ExpenseReportingEvent.DismissClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().onEvent(ExpenseReportingEvent.DismissClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
