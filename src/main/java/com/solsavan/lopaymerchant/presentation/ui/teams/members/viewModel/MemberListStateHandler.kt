/*
 * Maps a ResultResponse from member-list operations onto a copy of createInitialState, with the
 * action fixed at construction choosing the branch. Case 0 follows a completed deletion: it
 * reloads invites unless a load is already running, then returns a state that shows the delete
 * confirmation with the member's name. The other cases record the response error as a failure, and
 * the last one also sets the list state back to Idle.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.enums.ListState
import com.solsavan.core.enums.isLoadingOrPaginating
import com.domain.mapper.teams.getDisplayName
import app.member.ShowDeleteConfirmation

class MemberListStateHandler(
    private val viewModel: MemberListViewModel,
    private val action: Int
) : (Any) -> Any? {

    override fun invoke(value: Any): Any? {
        return when (action) {
            0 -> {
                value as ResultResponse<*>
                // Skipping the fetch while loading or paginating avoids starting a second request
                // on top of a running one, and showEmptyState false lets an empty result produce
                // EmptyState.
                if (!viewModel.listState.value.isLoadingOrPaginating) {
                    viewModel.getInvites(showEmptyState = false)
                }
                viewModel.createInitialState().copy(
                    action = ShowDeleteConfirmation(
                        viewModel.selectedMember?.getDisplayName().orEmpty().ifEmpty {
                            viewModel.localisationService.teamsTeamMember
                        }
                    )
                )
            }
            1 -> {
                val result = value as ResultResponse<*>
                viewModel.createInitialState().copy(baseState = viewModel.createInitialState().baseState.failure(result.error))
            }
            else -> {
                val result = value as ResultResponse<*>
                // Setting listState to Idle means the list no longer reads as loading after this
                // failure.
                viewModel.listState.value = ListState.Idle
                viewModel.createInitialState().copy(baseState = viewModel.createInitialState().baseState.failure(result.error))
            }
        }
    }
}
