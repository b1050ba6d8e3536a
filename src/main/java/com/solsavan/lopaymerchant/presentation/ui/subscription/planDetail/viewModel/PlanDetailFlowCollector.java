/*
 * Receives each ResultResponse emitted by a flow and passes it to BaseViewModel.handleResult
 * together with two ResultHandler callbacks, both bound to the plan-detail view model. The variant
 * number fixed at construction decides which pair of handler numbers is used. Variant 0 also
 * switches off the "DeactivatePlan" row afterwards.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PlanDetailFlowCollector implements FlowCollector {
    public final int variant;
    public final PlanDetailViewModel viewModel;

    public PlanDetailFlowCollector(PlanDetailViewModel planDetailViewModel, int variant) {
        this.variant = variant;
        this.viewModel = planDetailViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Variant 0 uses handlers 0 and 1 and touches the rows. Every other value, not only 1,
        // falls to default and uses handlers 2 and 3.
        switch (this.variant) {
            case 0:
                ResultResponse deactivateResult = (ResultResponse) obj;
                PlanDetailViewModel deactivateModel = this.viewModel;
                BaseViewModel.handleResult(deactivateModel, deactivateResult, new ResultHandler(deactivateModel, 0), new ResultHandler(deactivateModel, 1));
                // Runs after handleResult returns, so false is passed for the "DeactivatePlan"
                // item whichever of the two handlers took the result.
                OrderingComposablesKt.setItemEnabled(deactivateModel.getRows(), "DeactivatePlan", false);
                // Returning Unit rather than the coroutine suspend marker tells the caller that
                // emit finished without suspending.
                return Unit.INSTANCE;
            default:
                ResultResponse result = (ResultResponse) obj;
                PlanDetailViewModel model = this.viewModel;
                BaseViewModel.handleResult(model, result, new ResultHandler(model, 2), new ResultHandler(model, 3));
                return Unit.INSTANCE;
        }
    }
}
