/*
 * Supplies reusable constraint blocks for Compose ConstraintLayout. Each instance is itself a
 * function over ConstrainScope, so it can be passed straight to constrainAs. The companion holds
 * the two shared instances used by the income range sheet's header and buttons.
 */
package com.solsavan.lopaymerchant.presentation.ui.gettingStarted.incomeRange.ui

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintLambda(private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        // Kind 0 pins the element to the parent's top-start corner. Every other kind pins it to
        // the parent's bottom and spans it from start to end.
        when (kind) {
            0 -> {
                it.top.linkTo(it.parent.top)
                it.start.linkTo(it.parent.start)
            }

            else -> {
                it.start.linkTo(it.parent.start)
                it.end.linkTo(it.parent.end)
                it.bottom.linkTo(it.parent.bottom)
            }
        }
    }

    companion object {
        val horizontalConstraint = ConstraintLambda(0)
        val verticalConstraint = ConstraintLambda(1)
    }
}
