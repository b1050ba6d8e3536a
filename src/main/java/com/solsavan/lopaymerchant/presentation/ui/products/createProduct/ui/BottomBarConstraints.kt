package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

import androidx.constraintlayout.compose.ConstrainScope

/** The product form's bottom bar: across the parent, on its bottom edge. */
object BottomBarConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
