/*
 * Supplies ConstraintLayout constraint blocks for the add-tax screen, chosen by a mode integer.
 * Mode 0 pins an element to the parent's top-start corner, and any other mode anchors it to the
 * parent's bottom edge between start and end.
 */
package com.solsavan.lopaymerchant.presentation.ui.taxes.add.ui

import androidx.constraintlayout.compose.ConstrainScope

class AddTaxConstraints(val mode: Int) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        when (this.mode) {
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

    /**
     * These shared instances let callers reuse one constraint block per bar instead of building a
     * new one each time.
     */
    companion object {
        val topBarConstraint = AddTaxConstraints(0)
        val bottomBarConstraint = AddTaxConstraints(1)
    }
}
