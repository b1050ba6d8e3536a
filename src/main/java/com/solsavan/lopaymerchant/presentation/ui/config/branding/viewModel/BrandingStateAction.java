package com.solsavan.lopaymerchant.presentation.ui.config.branding.viewModel;

import state.BrandingEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that sends BrandingEvent.UploadSelected to the view model for every variant and
 * returns Unit, as the Kotlin function contract expects.
 */
public final class BrandingStateAction implements Function0 {
    // Selects which of the callbacks sharing this class is run.
    public final int variant;
    public final BrandingViewModel viewModel;

    public BrandingStateAction(BrandingViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.viewModel.onEvent(BrandingEvent.UploadSelected.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.onEvent(BrandingEvent.UploadSelected.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
