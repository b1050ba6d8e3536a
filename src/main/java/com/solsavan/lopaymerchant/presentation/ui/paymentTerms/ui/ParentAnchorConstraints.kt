/*
 * Constraint lambda for ConstraintLayout that pins a composable's start, top and end to its parent
 * and leaves its bottom free.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentTerms.ui

import androidx.constraintlayout.compose.ConstrainScope

object ParentAnchorConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
