/*
 * Fragment-bound callback that opens screens from the member list. Kind 0 asks the view model to
 * open the add-member screen, and any other kind opens search.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.members.ui;

import app.member.OpenAddMemberEvent;
import member.OpenSearchEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MemberListFragmentSelection implements Function0 {
    public final int kind;
    public final MemberListFragment fragment;

    public MemberListFragmentSelection(MemberListFragment memberListFragment, int i) {
        this.kind = i;
        this.fragment = memberListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        // The fragment is stored rather than its view model, so getViewModel runs again on each
        // invoke.
        MemberListFragment memberListFragment = this.fragment;
        switch (i) {
            case 0:
                memberListFragment.getViewModel().handleEvent(OpenAddMemberEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                memberListFragment.getViewModel().handleEvent(OpenSearchEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
