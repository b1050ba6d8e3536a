/*
 * Centres a composable horizontally between its parent's start and end edges and anchors it to the
 * parent's bottom inside a ConstraintLayout.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object OpenBankingConstraintSetter : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        start.linkTo(
            anchor = parent.start
        )
        end.linkTo(
            anchor = parent.end
        )
        bottom.linkTo(
            anchor = parent.bottom
        )
    }
}
