/*
 * Wraps a no-argument action for the manage-member fragment; lambdaId decides which event goes to
 * the fragment's view model, and the action always returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.manage.ui;

import app.teams.member.ManageMemberDismiss;
import app.teams.member.ManageMemberRefresh;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManageMemberFragmentCallback implements Function0 {
    public final int lambdaId;
    public final ManageMemberFragment fragment;

    public ManageMemberFragmentCallback(ManageMemberFragment fragment, int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (lambdaId) {
            case 0:
                fragment.getViewModel().onEvent(ManageMemberDismiss.INSTANCE);
                return Unit.INSTANCE;
            // Any id other than 0, for example 1, sends the refresh event.
            default:
                fragment.getViewModel().onEvent(ManageMemberRefresh.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
