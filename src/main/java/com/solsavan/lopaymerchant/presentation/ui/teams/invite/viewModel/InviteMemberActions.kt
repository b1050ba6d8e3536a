/*
 * Acts as one callback object whose index picks one of three behaviours for the argument it is
 * given. With index 0 it forwards an admin UpdatePermission event to the view model and returns
 * Unit. With index 1 it tracks the invite-completed analytics event and returns a fresh state
 * carrying HandleInviteSent. With any other index it returns a fresh state whose base state
 * records the response's error.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.invite.viewModel

import app.analytics.events.TeamInviteCompletedEvent
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.enums.teams.MemberPermissions
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.domain.domain.model.common.TeamMemberType
import com.domain.domain.model.teams.MemberItemDomainModel
import app.team.HandleInviteSent
import app.team.UpdatePermission

// 0: admin switch toggled, 1: invite sent, otherwise: invite failed
class InviteMemberActions(
    private val viewModel: InviteMemberViewModel,
    private val index: Int
) : (Any?) -> Any? {
    /**
     * The argument must be a Boolean for index 0 and a ResultResponse for any other index; an
     * argument of another type makes the cast throw ClassCastException.
     */
    override fun invoke(argument: Any?): Any? {
        return when (index) {
            0 -> {
                viewModel.onEvent(
                    UpdatePermission(
                        MemberPermissions.Admin,
                        argument as Boolean
                    )
                )
                Unit
            }

            1 -> {
                val response = argument as ResultResponse<*>
                trackMixpanelEvent(
                    viewModel.analyticsService,
                    TeamInviteCompletedEvent
                )
                // The PIN sheet is flagged only when the view model's memberType is PinOnly, and
                // the response data must be a MemberItemDomainModel for the pin to be read.
                viewModel.initialState().copy(
                    action = HandleInviteSent(
                        showPinSheet = viewModel.memberType == TeamMemberType.PinOnly,
                        pin = (response.data as MemberItemDomainModel).pinCode
                    )
                )
            }

            else -> {
                val response = argument as ResultResponse<*>
                // Starting from initialState means any earlier action or navigation is dropped, so
                // only the failure is carried.
                viewModel.initialState().copy(
                    baseState = viewModel.initialState().baseState.failure(
                        response.error
                    )
                )
            }
        }
    }


}
