/*
 * Wraps a no-argument action for the invite-member fragment; lambdaId decides which event goes to
 * the fragment's view model, and the action always returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.invite.ui;

import app.team.InviteMemberDismiss;
import app.team.InviteMemberRefresh;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InviteMemberFragmentCallback implements Function0 {
    public final int lambdaId;
    public final InviteMemberFragment fragment;

    public InviteMemberFragmentCallback(InviteMemberFragment fragment, int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (lambdaId) {
            case 0:
                fragment.getViewModel().onEvent(InviteMemberDismiss.INSTANCE);
                return Unit.INSTANCE;
            // Any id other than 0, for example 1, sends the refresh event.
            default:
                fragment.getViewModel().onEvent(InviteMemberRefresh.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
