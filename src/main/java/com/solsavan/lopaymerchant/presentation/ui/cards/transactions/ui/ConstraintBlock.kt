package com.solsavan.lopaymerchant.presentation.ui.cards.transactions.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Holds only mode, so each instance is stateless and reusable.
 */
class ConstraintBlock(private val mode: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (mode) {
            // Mode 0 stretches between the parent's top and bottom
            0 -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }
            // Any other mode pins to the parent's top, centred between start and end
            else -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
        }
    }
    companion object {
        @JvmField
        val startBlock = ConstraintBlock(0)
        @JvmField
        val endBlock = ConstraintBlock(1)
    }
}
