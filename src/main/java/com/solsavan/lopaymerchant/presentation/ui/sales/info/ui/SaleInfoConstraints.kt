/*
 * Constraint block that pins a composable's start, top and end to its parent and leaves the bottom
 * edge free.
 */
package com.solsavan.lopaymerchant.presentation.ui.sales.info.ui

import androidx.constraintlayout.compose.ConstrainScope

object SaleInfoConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }

}
