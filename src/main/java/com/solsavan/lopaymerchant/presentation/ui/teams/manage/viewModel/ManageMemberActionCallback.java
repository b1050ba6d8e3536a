/*
 * Turns the manage-member screen's no-argument callbacks into view model events. One class serves
 * three actions, chosen by the int given at construction, and each call of invoke sends a fixed
 * event to the shared view model and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.manage.viewModel;

import teams.CancelRequest;
import teams.DeleteRequest;
import teams.SaveRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManageMemberActionCallback implements Function0 {
    public final int kind;
    public final ManageMemberViewModel viewModel;

    public ManageMemberActionCallback(ManageMemberViewModel manageMemberViewModel, int i) {
        this.kind = i;
        this.viewModel = manageMemberViewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends a save request and kind 1 a delete request. Any other value, including a
        // negative one, sends a cancel request.
        switch (this.kind) {
            case 0:
                this.viewModel.onEvent(SaveRequest.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onEvent(DeleteRequest.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.onEvent(CancelRequest.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
