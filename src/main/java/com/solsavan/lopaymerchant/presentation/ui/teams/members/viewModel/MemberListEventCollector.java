/*
 * Collects two flows for the member list view model, chosen by the kind given at construction.
 * Kind 0 watches socket events and reloads invites when one is accepted. Any other kind takes
 * result responses and passes them to handleResultOf with MemberListStateHandler callbacks 0 and
 * 1.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.enums.ListStateKtKt;
import com.domain.domain.model.socket.SocketEventState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MemberListEventCollector implements FlowCollector {
    public final int kind;
    public final MemberListViewModel viewModel;

    public MemberListEventCollector(MemberListViewModel memberListViewModel, int i) {
        this.kind = i;
        this.viewModel = memberListViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        MemberListViewModel memberListViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Reload invites when one is accepted, unless the list is already loading
                if (((SocketEventState) obj) instanceof SocketEventState.InviteAccepted && !ListStateKtKt.isLoadingOrPaginating(memberListViewModel.listState.getValue())) {
                    // Acceptances that arrive while listState is loading or paginating are dropped
                    // rather than queued. Every other socket event type is ignored.
                    memberListViewModel.getInvites(false);
                }
                return Unit.INSTANCE;
            default:
                // The cast throws if this flow emits anything other than a ResultResponse.
                ResultResponse resultResponse = (ResultResponse) obj;
                memberListViewModel.handleResultOf(resultResponse, (Function1) new MemberListStateHandler(memberListViewModel, 0), (Function1) new MemberListStateHandler(memberListViewModel, 1));
                return Unit.INSTANCE;
        }
    }
}
