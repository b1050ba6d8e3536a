/*
 * Turns an invite-list response into the member list state. It replaces the view model's
 * allMembers with the returned invites, starts search collection and marks the list idle.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel

import androidx.lifecycle.viewModelScope
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.enums.ListState
import com.domain.domain.model.teams.InviteListDomainModel
import kotlinx.coroutines.launch
import app.member.EmptyState
import app.member.MemberListState

class MemberListInviteHandler(
    private val viewModel: MemberListViewModel,
    private val showEmptyState: Boolean
) : (Any) -> MemberListState {

    override fun invoke(value: Any): MemberListState {
        val result = value as ResultResponse<*>
        val inviteModel = result.data as InviteListDomainModel
        // Clearing before adding stops invites from piling up across repeated loads.
        viewModel.allMembers.clear()
        viewModel.allMembers.addAll(inviteModel.invites)
        // Runs in viewModelScope, so the collection is cancelled with the view model, and each
        // invocation launches a new collector.
        viewModel.viewModelScope.launch {
            viewModel.collectSearchQuery()
        }
        viewModel.listState.value = ListState.Idle
        // EmptyState is returned only for zero invites with showEmptyState false, so zero invites
        // with showEmptyState true gives the plain initial state.
        return if (inviteModel.invites.isEmpty() && !showEmptyState) {
            viewModel.createInitialState().copy(action = EmptyState)
        } else {
            viewModel.createInitialState()
        }
    }
}
