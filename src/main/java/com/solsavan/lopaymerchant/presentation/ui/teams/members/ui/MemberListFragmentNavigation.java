/*
 * No-argument callback that forwards to the member list fragment's view model. Kind 0 sends a
 * refresh request, and any other kind clears the search.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.members.ui;

import member.ClearSearchRequest;
import app.member.RefreshRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MemberListFragmentNavigation implements Function0 {
    public final int kind;
    public final MemberListFragment fragment;

    public MemberListFragmentNavigation(MemberListFragment memberListFragment, int i) {
        this.kind = i;
        this.fragment = memberListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getViewModel is called at the moment of invoke rather than captured earlier, so
                // the event reaches whatever view model the fragment holds then.
                this.fragment.getViewModel().handleEvent(RefreshRequest.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().handleEvent(ClearSearchRequest.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
