/*
 * Turns a callback value into either a view-model event or a new state, choosing the case from the
 * integer action fixed at construction. Cases 0 and 1 cast the value to Boolean and forward it as
 * an UpdatePermission for Admin or as a ToggleChangeAction. The other cases cast it to
 * ResultResponse and return a copy of createInitialState carrying a follow-up action or a failure.
 * The handler keeps no state of its own and reads member, type and frozen fields from the view
 * model, so those must be set before it runs.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.manage.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.enums.teams.MemberPermissions
import com.domain.domain.model.common.TeamMemberType
import com.domain.mapper.teams.getDisplayName
import app.teams.member.HandleMemberDeleted
import app.teams.member.PinOnlyState.INSTANCE as PinOnlyState
import app.teams.member.RestrictedState.INSTANCE as RestrictedState
import app.teams.member.StandardState.INSTANCE as StandardState
import app.teams.member.ToggleChangeAction
import app.teams.member.UpdatePermission

/**
 * action selects the branch, and any value outside 0 to 4 falls to the last branch, which records
 * the response error as a failure.
 */
class ManageMemberActionHandler(
    private val viewModel: ManageMemberViewModel,
    private val action: Int
) : (Any) -> Any? {

    override fun invoke(value: Any): Any? {
        return when (action) {
            0 -> {
                // The cast throws ClassCastException if the caller passes anything other than a
                // Boolean.
                val isChecked = value as Boolean
                viewModel.onEvent(UpdatePermission(MemberPermissions.Admin, isChecked))
            }
            1 -> {
                val isChecked = value as Boolean
                viewModel.onEvent(ToggleChangeAction(isChecked))
            }
            2 -> {
                value as ResultResponse<*>
                // Uses the localised team-member label when the member's display name is empty.
                val memberName = viewModel.member.getDisplayName().ifEmpty { viewModel.localisationService.teamsTeamMember }
                viewModel.createInitialState().copy(
                    action = HandleMemberDeleted(memberName)
                )
            }
            3 -> {
                val result = value as ResultResponse<*>
                viewModel.createInitialState().copy(baseState = viewModel.createInitialState().baseState.failure(result.error))
            }
            4 -> {
                value as ResultResponse<*>
                when {
                    // This check comes first, so it overrides a type change: frozen true and
                    // wasFrozen false gives RestrictedState even when the type moved from PinOnly
                    // to Standard.
                    viewModel.frozen && !viewModel.wasFrozen -> viewModel.createInitialState().copy(
                        action = RestrictedState
                    )
                    // Only a move from PinOnly to Standard gives PinOnlyState, while Standard to
                    // PinOnly or an unchanged type gives StandardState.
                    viewModel.originalType == TeamMemberType.PinOnly &&
                    viewModel.selectedType == TeamMemberType.Standard -> {
                        viewModel.createInitialState().copy(
                            action = PinOnlyState
                        )
                    }

                    else -> viewModel.createInitialState().copy(
                        action = StandardState
                    )
                }
            }
            else -> {
                val result = value as ResultResponse<*>
                viewModel.createInitialState().copy(baseState = viewModel.createInitialState().baseState.failure(result.error))
            }
        }
    }
}
