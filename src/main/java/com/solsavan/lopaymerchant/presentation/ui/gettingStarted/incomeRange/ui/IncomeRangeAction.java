package com.solsavan.lopaymerchant.presentation.ui.gettingStarted.incomeRange.ui;

import app.income.IncomeRangeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncomeRangeAction implements Function0
{

    // Selects which event this callback sends to the view model.
    public final int actionType;
    public final IncomeRangeBottomSheet sheet;

    @Override
    public final Object invoke()
    {
        // Only 1 submits. Both 0 and any other value go back. The callback always returns Unit.
        switch(actionType)
        {
        case 0:
            sheet.getViewModel().onEvent(IncomeRangeEvent.Back.INSTANCE);
            return Unit.INSTANCE;

        case 1:
            sheet.getViewModel().onEvent(IncomeRangeEvent.Submit.INSTANCE);
            return Unit.INSTANCE;
        }
        sheet.getViewModel().onEvent(IncomeRangeEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }

    public IncomeRangeAction(final IncomeRangeBottomSheet bottomSheet, int i)
    {
        actionType = i;
        sheet = bottomSheet;
    }
}
