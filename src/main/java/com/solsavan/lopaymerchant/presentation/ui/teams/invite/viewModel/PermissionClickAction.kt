package com.solsavan.lopaymerchant.presentation.ui.teams.invite.viewModel

import app.team.PermissionUiModel
import app.team.UpdatePermission

/**
 * A permission switch of the invite form: its new Boolean state goes to the view model for the
 * switch's permission. [group] tells the merchant-level (0) from the account-level rows; both
 * send the same event.
 */
class PermissionClickAction(
    private val viewModel: InviteMemberViewModel,
    private val item: PermissionUiModel,
    private val group: Int,
) : (Any?) -> Unit {
    override fun invoke(isChecked: Any?) {
        viewModel.onEvent(UpdatePermission(item.permission, isChecked as Boolean))
    }
}
