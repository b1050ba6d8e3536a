/*
 * Constraint block that pins a composable to its parent's start, top and end, leaving its bottom
 * unconstrained.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object InviteLayoutConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope): Unit = with(constraints) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }
}
