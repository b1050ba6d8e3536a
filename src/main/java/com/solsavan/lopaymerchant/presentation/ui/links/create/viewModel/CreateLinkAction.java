/*
 * Wraps a create-link view model as a no-argument Kotlin callback whose behaviour is chosen by an
 * integer code fixed at construction. Invoking it forwards one of three events to the view model
 * and always returns Unit, so it can be passed wherever a Function0 callback is expected.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.create.viewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import cardsetup.ConfirmEvent;
import cardsetup.CreateLinkEvent;
import cardsetup.ResetEvent;

public final class CreateLinkAction implements Function0 {
    public final int actionId;
    public final CreateLinkViewModel viewModel;

    public CreateLinkAction(CreateLinkViewModel createLinkViewModel, int i) {
        this.actionId = i;
        this.viewModel = createLinkViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.viewModel.onEvent(CreateLinkEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onEvent(ResetEvent.INSTANCE);
                return Unit.INSTANCE;
            // Any code other than 0 or 1 lands here, so for example both 2 and -1 mean confirm.
            default:
                CreateLinkViewModel createLinkViewModel = this.viewModel;
                // Only confirm when the form currently allows submitting
                if (createLinkViewModel.getSubmitEnabled().getValue()) {
                    createLinkViewModel.onEvent(ConfirmEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
