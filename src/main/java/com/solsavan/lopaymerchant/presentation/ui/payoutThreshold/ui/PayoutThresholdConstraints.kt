/*
 * Pins a composable's start, top and end edges to the matching edges of its parent and leaves the
 * bottom unconstrained, for use as a ConstraintLayout constrain block.
 */
package com.solsavan.lopaymerchant.presentation.ui.payoutThreshold.ui

import androidx.constraintlayout.compose.ConstrainScope

object PayoutThresholdConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        val parent = constraintScope.parent

        constraintScope.start.linkTo(parent.start)

        val parentTop = parent.top
        constraintScope.top.linkTo(parentTop)

        val parentEnd = parent.end
        constraintScope.end.linkTo(parentEnd)
    }
}
