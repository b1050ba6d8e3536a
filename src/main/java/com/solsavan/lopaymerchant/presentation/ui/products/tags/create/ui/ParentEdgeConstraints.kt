package com.solsavan.lopaymerchant.presentation.ui.products.tags.create.ui

import androidx.constraintlayout.compose.ConstrainScope

// Pins the element to the parent's start, end and bottom edges.
object ParentEdgeConstraints : (ConstrainScope) -> Unit {
    /**
     * The top is left free, so the element hugs the bottom at its own height.
     */
    override fun invoke(constraintScope: ConstrainScope) = constraintScope.run {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
