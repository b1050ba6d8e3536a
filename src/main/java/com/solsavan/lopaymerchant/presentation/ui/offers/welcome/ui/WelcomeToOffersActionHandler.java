/*
 * Adapts welcome-sheet actions into Kotlin no-argument callbacks. Each invoke fetches the view
 * model from the sheet at call time and hands it a singleton event.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.welcome.ui;


import welcome.WelcomeDismissEvent;
import welcome.WelcomeNextEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Welcome sheet callbacks; caseIndex selects which event is sent to the view model. */
public final class WelcomeToOffersActionHandler implements Function0 {
    public final int caseIndex;
    public final WelcomeToOffersBottomSheet sheet;

    public WelcomeToOffersActionHandler(WelcomeToOffersBottomSheet welcometooffersbottomsheet, int i) {
        this.caseIndex = i;
        this.sheet = welcometooffersbottomsheet;
    }

    @Override
    public final Object invoke() {
        // Only index 1 sends the next event. Index 0 and every other value, for example 2 or -1,
        // send the dismiss event.
        switch (this.caseIndex) {
            case 0:
                sheet.getViewModel().handleEvent(WelcomeDismissEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                sheet.getViewModel().handleEvent(WelcomeNextEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                sheet.getViewModel().handleEvent(WelcomeDismissEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
