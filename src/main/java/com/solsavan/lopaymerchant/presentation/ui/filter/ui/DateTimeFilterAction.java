/*
 * Adapts a bottom-sheet action to a Kotlin no-argument callback. Each invocation sends one
 * date-range filter event to the sheet's view model and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.filter.ui;

import datefilter.DateRangeFilterEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DateTimeFilterAction implements Function0
{

    // Selects which filter event this callback sends to the view model.
    public final int actionType;
    public final DateTimeFilterBottomSheet sheet;

    @Override
    public final Object invoke()
    {
        // Code 0 sends START_DATE and 1 sends END_DATE. Any other code, such as 2 or -1, falls
        // through to APPLY.
        switch(actionType)
        {
        case 0:
            sheet.getViewModel().onFilterEvent(DateRangeFilterEvent.START_DATE);
            return Unit.INSTANCE;

        case 1:
            sheet.getViewModel().onFilterEvent(DateRangeFilterEvent.END_DATE);
            return Unit.INSTANCE;
        }
        sheet.getViewModel().onFilterEvent(DateRangeFilterEvent.APPLY);
        return Unit.INSTANCE;
    }

    public DateTimeFilterAction(final DateTimeFilterBottomSheet fragment, int i)
    {
        actionType = i;
        sheet = fragment;
    }
}
