/*
 * Shared no-argument callback for the merchant list screen. Variant 0 sends ConfirmDeleteAction to
 * the fragment's view model. Every other variant records a DeleteMerchantFailed analytics event
 * with a user-cancelled reason.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.merchantList.ui;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

import app.analytics.events.DeleteMerchantFailed;
import app.analytics.events.ReasonEvent;
import app.analytics.events.UserCancelled;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import merchantlist.ConfirmDeleteAction;

public final class MerchantListFragmentAction implements Function0 {
    // Selects which of the callbacks sharing this class is run.
    public final int variant;
    public final MerchantListFragment fragment;

    public MerchantListFragmentAction(MerchantListFragment merchantListFragment, int variant) {
        this.variant = variant;
        this.fragment = merchantListFragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.fragment.getViewModel().onEvent(ConfirmDeleteAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any variant other than 0, including negative values, ends here. The reason
                // travels as a single key-value pair built with TuplesKt.to.
                ComposeUiHelpers.trackMixpanelEvent(this.fragment.getAnalyticsService(), DeleteMerchantFailed.INSTANCE, new Pair[]{TuplesKt.to(ReasonEvent.INSTANCE, UserCancelled.userCancelled)});
                return Unit.INSTANCE;
        }
    }
}
