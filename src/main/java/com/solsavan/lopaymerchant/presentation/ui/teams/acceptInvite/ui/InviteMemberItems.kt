package com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.theme.Spacing
import theme.Dimens

/** The invitation form: the invite header, first name, phone number, then the terms and marketing boxes. */
internal fun LazyListScope.inviteMemberItems(
    fragment: AcceptInviteFragment,
    dimens: Dimens,
    keyboardController: SoftwareKeyboardController?,
) {
    val spacing = Spacing()
    item(content = AcceptInviteItemContent(fragment, 0))
    item(content = AcceptInviteFormItems(spacing, fragment))
    item(content = AcceptInviteItemContent(fragment, 1))
    item(content = AcceptInviteFormItems(fragment, spacing, 1))
    item(content = AcceptInviteFormItems(fragment, spacing, 2))
}
