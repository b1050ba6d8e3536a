/*
 * Reusable Compose ConstraintLayout block whose kind picks the edge: 0 links top to parent top,
 * and any other value links bottom to parent bottom; the companion holds one shared instance of
 * each.
 */
package com.solsavan.lopaymerchant.presentation.ui.upsell.ui

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintBlock(val kind: Int) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope): Unit {
        when (this.kind) {
            0 -> scope.top.linkTo(scope.parent.top)
            else -> scope.bottom.linkTo(scope.parent.bottom)
        }
    }
    companion object {
        val TOP_TO_TOP: ConstraintBlock = ConstraintBlock(0)
        val BOTTOM_TO_BOTTOM: ConstraintBlock = ConstraintBlock(1)
    }
}
