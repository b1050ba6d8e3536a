/*
 * Collects flow values on behalf of a ScheduledPayoutViewModel, with the action code choosing how
 * each value is read. Action 0 reads values as LockState and forwards a security-checked event.
 * Any other action reads them as ResultResponse and passes them to the shared result handling in
 * BaseViewModel.
 */
package com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.viewModel;

import app.presentation.accounts.SecurityCheckedEvent;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.services.LockState;
import com.solsavan.lopaymerchant.services.PasscodeEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ScheduledPayoutFlowCollector implements FlowCollector {
    public final int action;
    public final ScheduledPayoutViewModel viewModel;

    public ScheduledPayoutFlowCollector(ScheduledPayoutViewModel scheduledPayoutViewModel, int i) {
        this.action = i;
        this.viewModel = scheduledPayoutViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.action) {
            case 0:
                // The cast throws ClassCastException if an action 0 collector receives another
                // type. Only PasscodeEvent values raise SecurityCheckedEvent, and all other lock
                // states are ignored.
                if (((LockState) obj) instanceof PasscodeEvent) {
                    SecurityCheckedEvent securityCheckedEvent = SecurityCheckedEvent.INSTANCE;
                    this.viewModel.handleEvent(securityCheckedEvent);
                }
                return Unit.INSTANCE;
            default:
                ResultResponse resultResponse = (ResultResponse) obj;
                ScheduledPayoutViewModel scheduledPayoutViewModel = this.viewModel;
                // Two fresh handlers with codes 1 and 2 are built for every emitted result and
                // passed as the two callbacks. Which outcome each serves is decided inside
                // handleResult.
                BaseViewModel.handleResult(scheduledPayoutViewModel, resultResponse, new ScheduledPayoutHandler(scheduledPayoutViewModel, 1), new ScheduledPayoutHandler(scheduledPayoutViewModel, 2));
                return Unit.INSTANCE;
        }
    }
}
