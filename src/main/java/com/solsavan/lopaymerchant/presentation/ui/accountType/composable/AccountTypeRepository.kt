package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The account type list's constraints (kind 0, the selection screen's): the list starts under the
 * header, or at the top while onboarding, where no header is drawn.
 */
class AccountTypeRepository(
    private val isOnboarding: Boolean,
    @Suppress("unused") private val kind: Int,
    private val headerRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(if (isOnboarding) scope.parent.top else headerRef.bottom)
    }
}
