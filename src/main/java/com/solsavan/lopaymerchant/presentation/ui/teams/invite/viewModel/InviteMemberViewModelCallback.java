/*
 * Takes a Boolean from a UI callback and sends the view model an UpdatePermission event. The event
 * pairs that value with the captured model's permission. Both lambdaId branches build the same
 * event, so the id does not change what is sent.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.invite.viewModel;

import app.team.PermissionUiModel;
import app.team.UpdatePermission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InviteMemberViewModelCallback implements Function1 {
    public final int lambdaId;
    public final InviteMemberViewModel viewModel;
    public final PermissionUiModel permissionModel;

    public InviteMemberViewModelCallback(InviteMemberViewModel viewModel, PermissionUiModel permissionModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = viewModel;
        this.permissionModel = permissionModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int lambdaId = this.lambdaId;
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Boolean one.
        boolean booleanValue = (Boolean) obj;
        switch (lambdaId) {
            case 0:
                {
                    UpdatePermission event = new UpdatePermission(permissionModel.getPermission(), booleanValue);
                    viewModel.onEvent(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    UpdatePermission event = new UpdatePermission(permissionModel.getPermission(), booleanValue);
                    viewModel.onEvent(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
