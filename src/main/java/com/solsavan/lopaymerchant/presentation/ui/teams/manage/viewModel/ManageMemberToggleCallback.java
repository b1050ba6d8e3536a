/*
 * Turns a permission switch's boolean change into an UpdatePermission event for the manage-member
 * view model. The event carries the permission of the PermissionUiModel captured when the callback
 * was built.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.manage.viewModel;

import app.teams.member.PermissionUiModel;
import app.teams.member.UpdatePermission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ManageMemberToggleCallback implements Function1 {
    public final int kind;
    public final ManageMemberViewModel viewModel;
    public final PermissionUiModel setting;

    public ManageMemberToggleCallback(ManageMemberViewModel manageMemberViewModel, PermissionUiModel permissionUiModel, int i) {
        this.kind = i;
        this.viewModel = manageMemberViewModel;
        this.setting = permissionUiModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be a non-null Boolean: a null fails on unboxing, and any other type
        // fails the cast.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PermissionUiModel permissionUiModel = this.setting;
        ManageMemberViewModel manageMemberViewModel = this.viewModel;
        // Both branches send the same event, so the kind does not change the result. For example,
        // kind 0 or kind 1 with true both yield UpdatePermission(permission, true).
        switch (i) {
            case 0:
                manageMemberViewModel.onEvent(new UpdatePermission(permissionUiModel.getPermission(), booleanValue));
                return Unit.INSTANCE;
            default:
                manageMemberViewModel.onEvent(new UpdatePermission(permissionUiModel.getPermission(), booleanValue));
                return Unit.INSTANCE;
        }
    }
}
