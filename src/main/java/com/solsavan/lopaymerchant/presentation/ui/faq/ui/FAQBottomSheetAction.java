/*
 * Callback whose action code selects a branch. Code 0 and every other code both send
 * FaqEvent.INSTANCE to the sheet's view model and return Unit, so all codes behave alike.
 */
package com.solsavan.lopaymerchant.presentation.ui.faq.ui;

import app.event.FaqEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FAQBottomSheetAction implements Function0<Unit> {
    public final int action;
    public final FAQBottomSheet sheet;

    public FAQBottomSheetAction(FAQBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.action) {
            case 0:
                this.sheet.getViewModel().sendEvent(FaqEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().sendEvent(FaqEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
