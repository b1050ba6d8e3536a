/*
 * Supplies reusable constraint blocks for a Compose ConstraintLayout child. Mode 0 ties the
 * child's start, end and top to the parent; any other mode ties start, end and bottom. Every link
 * uses a zero margin, so the child spans the parent's full width and sits flush against one
 * vertical edge.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class ConstraintBlock(private val mode: Int) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        when (mode) {
            0 -> {
                constrainScope.start.linkTo(
                    anchor = constrainScope.parent.start,
                    margin = 0.dp
                )
                constrainScope.end.linkTo(
                    anchor = constrainScope.parent.end,
                    margin = 0.dp
                )
                constrainScope.top.linkTo(
                    anchor = constrainScope.parent.top,
                    margin = 0.dp
                )
            }

            else -> {
                constrainScope.end.linkTo(
                    anchor = constrainScope.parent.end,
                    margin = 0.dp
                )
                constrainScope.start.linkTo(
                    anchor = constrainScope.parent.start,
                    margin = 0.dp
                )
                constrainScope.bottom.linkTo(
                    anchor = constrainScope.parent.bottom,
                    margin = 0.dp
                )
            }
        }
    }

    companion object {
        /**
         * startAlign (mode 0) pins to the top edge, and endAlign (mode 1) pins to the bottom; both
         * are shared single instances.
         */
        val startAlign = ConstraintBlock(0)
        val endAlign = ConstraintBlock(1)
    }
}
