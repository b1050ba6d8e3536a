/*
 * Compose ConstraintLayout block that pins the constrained element's top edge to its parent's top
 * edge.
 */
package com.solsavan.lopaymerchant.presentation.ui.upsell.composables

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopToTopBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}
