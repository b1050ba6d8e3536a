/*
 * Constraint blocks for ConstraintLayout children, chosen by kind. Kind 0 links the child's top
 * and start to the parent. Any other kind links start, end and bottom, which spans the child
 * across the bottom.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.categories.ui

import androidx.constraintlayout.compose.ConstrainScope

class ConstrainAsLambda(private val kind: Int) : Function1<ConstrainScope, Unit> {

    /**
     * Shared instances, so callers pass the same objects to constrainAs instead of building a new
     * lambda on each composition.
     */
    companion object {
        val centerAnchors = ConstrainAsLambda(0)
        val edgeAnchors = ConstrainAsLambda(1)
    }

    override fun invoke(constrain: ConstrainScope) {
        when (kind) {

            0 -> {
                constrain.top.linkTo(constrain.parent.top)
                constrain.start.linkTo(constrain.parent.start)
            }

            else -> {
                constrain.start.linkTo(constrain.parent.start)
                constrain.end.linkTo(constrain.parent.end)
                constrain.bottom.linkTo(constrain.parent.bottom)
            }
        }
    }
}
