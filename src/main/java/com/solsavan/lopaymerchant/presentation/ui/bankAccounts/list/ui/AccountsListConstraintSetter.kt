/*
 * Pins a composable's bottom edge to its parent's bottom edge inside a ConstraintLayout, as a
 * reusable constraint lambda.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object AccountsListConstraintSetter : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        bottom.linkTo(
            anchor = parent.bottom
        )
    }
}
