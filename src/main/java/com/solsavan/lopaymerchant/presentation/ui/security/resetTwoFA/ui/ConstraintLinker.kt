/*
 * Centres a composable horizontally and anchors it to its parent's bottom by linking its start,
 * end and bottom to the parent's edges.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintLinker : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }
    }

}
