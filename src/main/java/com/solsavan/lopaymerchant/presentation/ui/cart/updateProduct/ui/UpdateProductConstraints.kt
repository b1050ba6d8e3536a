/*
 * Anchors a ConstraintLayout child to its parent's bottom edge and links both of its horizontal
 * edges to the parent's, as one shared constraint block.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.ui

import androidx.constraintlayout.compose.ConstrainScope

object UpdateProductConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
