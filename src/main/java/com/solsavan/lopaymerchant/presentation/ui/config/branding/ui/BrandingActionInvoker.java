/*
 * Kotlin no-argument callback bound to a BrandingFragment; when invoked, it sends
 * BrandingEvent.ShowOverview to the fragment's view model and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.branding.ui;


import state.BrandingEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both branches send the same BrandingEvent.ShowOverview. Any variant other than 0 takes the default
 * branch.
 */
public final class BrandingActionInvoker implements Function0 {
    public final int variant;
    public final BrandingFragment fragment;

    public BrandingActionInvoker(BrandingFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The view model is fetched from the fragment on each invocation rather than
                // captured when the invoker is built.
                fragment.getViewModel().onEvent(BrandingEvent.ShowOverview.INSTANCE);
                return Unit.INSTANCE;
            default:
                fragment.getViewModel().onEvent(BrandingEvent.ShowOverview.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
