/*
 * Turns a no-argument Kotlin callback into an event for the view model of a
 * BusinessTerminalBottomSheet. The index chosen at construction selects one of three singleton
 * events, and the event is sent through the sheet's current view model when invoke runs.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.ui;

import app.business.terminal.BusinessTerminalEventFirst;
import app.business.terminal.BusinessTerminalEventSecond;
import app.business.terminal.BusinessTerminalEventThird;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BusinessTerminalActionInvoker implements Function0 {
    public final int index;
    public final BusinessTerminalBottomSheet sheet;

    public BusinessTerminalActionInvoker(BusinessTerminalBottomSheet sheet, int i) {
        this.index = i;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // Index 0 maps to the first event and index 1 to the second. Any other index, including
        // negative ones, maps to the third.
        switch (this.index) {
            case 0:
                BusinessTerminalEventFirst event1 = BusinessTerminalEventFirst.INSTANCE;
                BusinessTerminalBottomSheet businessTerminalBottomSheet = this.sheet;
                // The view model is looked up each time invoke runs rather than captured at
                // construction, so the callback always reaches whatever getViewModel returns at
                // that moment.
                businessTerminalBottomSheet.getViewModel().sendEvent(event1);
                break;
            case 1:
                BusinessTerminalEventSecond event2 = BusinessTerminalEventSecond.INSTANCE;
                BusinessTerminalBottomSheet businessTerminalBottomSheet2 = this.sheet;
                businessTerminalBottomSheet2.getViewModel().sendEvent(event2);
                break;
            default:
                BusinessTerminalEventThird event3 = BusinessTerminalEventThird.INSTANCE;
                BusinessTerminalBottomSheet businessTerminalBottomSheet3 = this.sheet;
                businessTerminalBottomSheet3.getViewModel().sendEvent(event3);
                break;
        }
        return Unit.INSTANCE;
    }
}
