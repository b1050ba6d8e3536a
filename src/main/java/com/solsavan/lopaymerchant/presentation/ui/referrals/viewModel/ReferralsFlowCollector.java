/*
 * Feeds each value from a flow of result responses to the referrals view model, choosing one of
 * two handler pairs by a mode fixed at construction. Each value is cast to ResultResponse and
 * passed, with two handlers built for it, to BaseViewModel.handleResult.
 */
package com.solsavan.lopaymerchant.presentation.ui.referrals.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.ui.profile.viewModel.SwitchedFunction1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ReferralsFlowCollector implements FlowCollector {
    public final ReferralsViewModel viewModel;
    public final int mode;

    public ReferralsFlowCollector(ReferralsViewModel referralsViewModel, int i) {
        this.mode = i;
        this.viewModel = referralsViewModel;
    }

    @Override
    public final Object emit(final Object obj, Continuation continuation) {
        // Mode 0 pairs a SwitchedFunction1 holding the model and view model with ReferralsCallback
        // tag 0; any other mode, such as 1, pairs ReferralsCallback tags 1 and 2.
        switch (this.mode) {
            case 0: {
                ResultResponse model = (ResultResponse) obj;
                ReferralsViewModel referralsViewModel = this.viewModel;
                BaseViewModel.handleResult(referralsViewModel, model, new SwitchedFunction1(model, referralsViewModel), new ReferralsCallback(referralsViewModel, 0));
                // Returning Unit.INSTANCE directly means emit finishes without suspending, so the
                // continuation is never used.
                return Unit.INSTANCE;
            }
            default: {
                ResultResponse model2 = (ResultResponse) obj;
                ReferralsViewModel referralsViewModel2 = this.viewModel;
                BaseViewModel.handleResult(referralsViewModel2, model2, new ReferralsCallback(referralsViewModel2, 1), new ReferralsCallback(referralsViewModel2, 2));
                return Unit.INSTANCE;
            }
        }
    }
}
