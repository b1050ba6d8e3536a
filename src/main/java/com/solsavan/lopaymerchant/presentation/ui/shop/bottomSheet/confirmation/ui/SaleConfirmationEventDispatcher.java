/*
 * A no-argument Kotlin callback that sends one of four sale confirmation events to the bottom
 * sheet's view model, chosen by an action code fixed at construction; the view model is fetched
 * from the sheet on every invoke.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.ui;

import saleconfirmation.SaleConfirmationCancelEvent;
import saleconfirmation.SaleConfirmationConfirmEvent;
import saleconfirmation.SaleConfirmationDeclineEvent;
import saleconfirmation.SaleConfirmationDismissEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaleConfirmationEventDispatcher implements Function0 {
    public final int action;
    public final SaleConfirmationBottomSheet sheet;

    public SaleConfirmationEventDispatcher(SaleConfirmationBottomSheet saleConfirmationBottomSheet, int action) {
        this.action = action;
        this.sheet = saleConfirmationBottomSheet;
    }

    @Override
    public final Object invoke() {
        // 0 sends dismiss, 1 sends cancel, and 2 and 3 both send decline; any other value, such as
        // 4 or -1, falls to the default and sends confirm. Adding a new action code therefore
        // needs its own case, or it will confirm.
        switch (this.action) {
            case 0: {
                this.sheet.getViewModel().onEvent(SaleConfirmationDismissEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.sheet.getViewModel().onEvent(SaleConfirmationCancelEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.sheet.getViewModel().onEvent(SaleConfirmationDeclineEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                this.sheet.getViewModel().onEvent(SaleConfirmationDeclineEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                this.sheet.getViewModel().onEvent(SaleConfirmationConfirmEvent.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
