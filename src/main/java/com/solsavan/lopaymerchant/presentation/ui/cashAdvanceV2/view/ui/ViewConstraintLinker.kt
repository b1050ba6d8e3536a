/*
 * Builds the two ConstraintLayout anchorings used on the cash-advance view screen, with shared
 * companion instances chosen by mode.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.ui

import androidx.constraintlayout.compose.ConstrainScope

class ViewConstraintLinker(val mode: Int) : Function1<ConstrainScope, Unit> {

    override operator fun invoke(scope: ConstrainScope) {
        when (mode) {
            0 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
            }
            else -> scope.bottom.linkTo(scope.parent.bottom)
        }
    }

    companion object {
        @JvmField
        val PARENT_TOP_START = ViewConstraintLinker(0)

        @JvmField
        val PARENT_BOTTOM = ViewConstraintLinker(1)
    }
}
