/*
 * Gives a reusable constraint block that links a composable's start edge to its parent's start.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.category.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
    }
}
