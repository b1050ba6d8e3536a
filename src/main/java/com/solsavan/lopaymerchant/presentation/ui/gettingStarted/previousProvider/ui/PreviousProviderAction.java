package com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.ui;

import previousprovider.ConfirmProvider;
import previousprovider.DismissClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviousProviderAction implements Function0
{

    // Selects which event this callback sends to the view model.
    public final int actionType;
    public final PreviousProviderBottomSheet sheet;

    @Override
    public final Object invoke()
    {
        // Only 1 sends DismissClicked. Both 0 and any other value send
        // ConfirmProvider. The callback always returns Unit and gives callers nothing back.
        switch(actionType)
        {
        case 0:
            sheet.getViewModel().onEvent(ConfirmProvider.INSTANCE);
            return Unit.INSTANCE;

        case 1:
            sheet.getViewModel().onEvent(DismissClicked.INSTANCE);
            return Unit.INSTANCE;
        }
        sheet.getViewModel().onEvent(ConfirmProvider.INSTANCE);
        return Unit.INSTANCE;
    }

    public PreviousProviderAction(final PreviousProviderBottomSheet bottomSheet, int i)
    {
        actionType = i;
        sheet = bottomSheet;
    }
}
