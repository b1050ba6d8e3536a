/*
 * Zero-argument action that sends one event to BusinessInfoViewModel only when shouldEmit is true:
 * ShowRegionPicker for variant 0, and AddressRequired for any other variant.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.viewModel;

import app.navigation2.AddressRequired;
import app.navigation2.ShowRegionPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BusinessInfoConditionalAction implements Function0 {
    public final BusinessInfoViewModel viewModel;
    public final boolean shouldEmit;
    public final int variant;

    public BusinessInfoConditionalAction(boolean shouldEmit, BusinessInfoViewModel viewModel, int variant) {
        this.variant = variant;
        this.shouldEmit = shouldEmit;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        if (variant == 0) {
            // When shouldEmit is false, either variant only returns Unit.
            if (shouldEmit) {
                ShowRegionPicker event = ShowRegionPicker.INSTANCE;
                viewModel.handleEvent(event);
            }
            return Unit.INSTANCE;
        } else {
            if (shouldEmit) {
                AddressRequired event = AddressRequired.INSTANCE;
                viewModel.handleEvent(event);
            }
            return Unit.INSTANCE;
        }
    }
}
