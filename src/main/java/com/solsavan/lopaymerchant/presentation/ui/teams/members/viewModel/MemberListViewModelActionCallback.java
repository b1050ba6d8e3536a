/*
 * Action callback bound to the member list view model. Kind 0 fires the open-add-member event, and
 * any other kind fires the open-filter event; each returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel;

import app.member.OpenAddMemberEvent;
import member.OpenFilterEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MemberListViewModelActionCallback implements Function0 {
    public final int kind;
    public final MemberListViewModel viewModel;

    public MemberListViewModelActionCallback(MemberListViewModel memberListViewModel, int i) {
        this.kind = i;
        this.viewModel = memberListViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        MemberListViewModel memberListViewModel = this.viewModel;
        // This callback holds the view model itself rather than a fragment, so events go to the
        // instance captured at construction.
        switch (i) {
            case 0:
                memberListViewModel.handleEvent(OpenAddMemberEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                memberListViewModel.handleEvent(OpenFilterEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
