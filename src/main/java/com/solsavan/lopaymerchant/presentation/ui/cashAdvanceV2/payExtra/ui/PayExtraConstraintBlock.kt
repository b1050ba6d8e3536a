/*
 * Supplies reusable ConstraintLayout constrain blocks: anchor type 0 links an element's start to
 * its parent's start, and any other value links its end to the parent's end.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.payExtra.ui

import androidx.constraintlayout.compose.ConstrainScope

class PayExtraConstraintBlock(val anchorType: Int) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        when (anchorType) {
            0 -> scope.start.linkTo(scope.parent.start)
            else -> scope.end.linkTo(scope.parent.end)
        }
    }

    companion object {
        val startAnchor = PayExtraConstraintBlock(0)

        val endAnchor = PayExtraConstraintBlock(1)
    }

}
