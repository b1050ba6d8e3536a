/*
 * Flow collector that passes each emitted ResultResponse to BaseViewModel.handleResult on the
 * income-range view model, together with two result mappers chosen by the collector id. It returns
 * Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.gettingStarted.incomeRange.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class IncomeRangeStateCollector
    implements FlowCollector
{

    // Selects which pair of result mappers handles the collected result.
    public final int collectorId;
    public final IncomeRangeViewModel viewModel;

    @Override
    public final Object emit(Object obj, Continuation continuation)
    {
        // Id 0 uses mappers 0 and 1. Every other id, such as 1, uses mappers 2 and 3.
        switch(collectorId)
        {
        case 0:
            ResultResponse resultresponse = (ResultResponse)obj;
            // obj is reused to hold the view model, so the emitted value must be cast and saved on
            // the line before.
            obj = viewModel;
            BaseViewModel.handleResult((BaseViewModel)obj, resultresponse, new IncomeRangeResultMapper((IncomeRangeViewModel)obj, 0), new IncomeRangeResultMapper((IncomeRangeViewModel)obj, 1));
            return Unit.INSTANCE;
        }
        ResultResponse resultresponse1 = (ResultResponse)obj;
        obj = viewModel;
        BaseViewModel.handleResult((BaseViewModel)obj, resultresponse1, new IncomeRangeResultMapper((IncomeRangeViewModel)obj, 2), new IncomeRangeResultMapper((IncomeRangeViewModel)obj, 3));
        return Unit.INSTANCE;
    }

    public IncomeRangeStateCollector(IncomeRangeViewModel incomerangeviewmodel, int i)
    {
        collectorId = i;
        viewModel = incomerangeviewmodel;
    }
}
