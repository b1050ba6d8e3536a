/*
 * Packs one accept-invite action into a no-argument Kotlin function. Invoking it sends a single
 * event to the fragment's view model and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.ui;

import acceptinvite.AcceptInviteEventBack;
import acceptinvite.AcceptInviteEventDecline;
import acceptinvite.AcceptInviteEventAccept;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Sends one of the accept-invite events to the view model, chosen by id. */
public final class AcceptInviteFragmentAction implements Function0 {
    public final int id;
    /**
     * The view model is read from the fragment on each invoke, so the fragment must have one by
     * the time the action runs.
     */
    public final AcceptInviteFragment fragment;

    public AcceptInviteFragmentAction(AcceptInviteFragment acceptInviteFragment, int id) {
        this.id = id;
        this.fragment = acceptInviteFragment;
    }

    @Override
    public final Object invoke() {
        // Id 0 sends decline and id 1 sends back. Every other id, for example 2 or -1, sends
        // accept, so accept is the fallback.
        int id = this.id;
        if (id == 0) {
            this.fragment.getViewModel().dispatchEvent(AcceptInviteEventDecline.INSTANCE);
            return Unit.INSTANCE;
        }
        if (id != 1) {
            this.fragment.getViewModel().dispatchEvent(AcceptInviteEventAccept.INSTANCE);
            return Unit.INSTANCE;
        }
        this.fragment.getViewModel().dispatchEvent(AcceptInviteEventBack.INSTANCE);
        return Unit.INSTANCE;
    }
}
