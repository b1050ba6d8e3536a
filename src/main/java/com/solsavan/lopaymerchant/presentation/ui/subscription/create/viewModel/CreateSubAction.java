/*
 * Turns a button press in the create-subscription view into a view model event, returning Unit so
 * it can serve as a no-argument callback.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.create.viewModel;

import createsub.CreateSubPrimaryEvent;
import createsub.CreateSubSecondaryEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callback handed to the view; kind selects which event is sent to the view model.
public final class CreateSubAction implements Function0 {
    public final int kind;
    public final CreateSubViewModel viewModel;

    public CreateSubAction(CreateSubViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends the primary event; any other value, including negatives, falls through to
        // the secondary event.
        switch (kind) {
            case 0:
                this.viewModel.onEvent(CreateSubPrimaryEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.onEvent(CreateSubSecondaryEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
