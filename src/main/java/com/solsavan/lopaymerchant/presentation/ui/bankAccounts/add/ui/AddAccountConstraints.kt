/*
 * Pins a constrained composable to its parent's start, top and end edges, leaving its bottom edge
 * unconstrained.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.ui

import androidx.constraintlayout.compose.ConstrainScope

object AddAccountConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.start.linkTo(parent.start)
        scope.top.linkTo(parent.top)
        scope.end.linkTo(parent.end)
    }
}
