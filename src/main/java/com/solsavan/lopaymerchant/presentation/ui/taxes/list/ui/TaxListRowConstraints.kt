/*
 * Constraint block for a tax-list row element. It anchors the element to the parent's bottom edge
 * between start and end, and sets its width to fill the space between those two links.
 */
package com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class TaxListRowConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.width = Dimension.fillToConstraints
    }

    companion object {
        /**
         * A single shared instance is enough because the block holds no state.
         */
        val rowConstraints = TaxListRowConstraints()
    }
}
