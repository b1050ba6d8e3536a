/*
 * A Function0 that runs nothing and returns Unit, for callers that need an action but nothing to
 * happen.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Action that does nothing. */
public final class AcceptInviteNoOpAction implements Function0 {
    /**
     * One shared instance, since the action holds no state.
     */
    public static final AcceptInviteNoOpAction INSTANCE = new AcceptInviteNoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
