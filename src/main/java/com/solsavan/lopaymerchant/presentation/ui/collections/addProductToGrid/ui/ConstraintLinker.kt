package com.solsavan.lopaymerchant.presentation.ui.collections.addProductToGrid.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Implements the constrainAs block type, so an instance can be passed straight to constrainAs.
 */
class ConstraintLinker(private val mode: Int) : (ConstrainScope) -> Unit {

    companion object {
        /**
         * These hold nothing but mode, so one shared instance can serve every caller.
         */
        val centerAnchors = ConstraintLinker(0)
        val edgeAnchors = ConstraintLinker(1)
    }

    // Mode 0 pins to the parent's top and start, any other mode to its start, end and bottom
    override fun invoke(scope: ConstrainScope) {
        when (mode) {
            0 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
            }

            else -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
            }
        }
    }
}
