package com.solsavan.lopaymerchant.presentation.ui.savings.claim.ui

import androidx.constraintlayout.compose.ConstrainScope

// mode 0 pins the top to the parent, any other mode pins end and bottom
class ConstraintBlock(private val mode: Int) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        when (mode) {
            // Only the top is linked; the horizontal position stays unconstrained.
            0 -> scope.top.linkTo(scope.parent.top)
            else -> {
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
            }
        }
    }

    /**
     * Both instances hold no state apart from their mode, so one of each can be reused by every
     * layout.
     */
    companion object {
        @JvmField
        val constrainTop = ConstraintBlock(0)

        @JvmField
        val constrainEndBottom = ConstraintBlock(1)

        /** The claim sheet's names for the two: its header pinned to the top, its button to the end and bottom. */
        @JvmField
        val centerAnchors = constrainTop

        @JvmField
        val bottomAnchors = constrainEndBottom
    }
}
