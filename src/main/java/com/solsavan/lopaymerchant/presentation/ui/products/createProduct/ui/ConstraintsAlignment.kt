/*
 * Returns a constraint lambda that links a composable's start, top and end to its parent.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

import androidx.constraintlayout.compose.ConstrainScope

fun CreateProductFragment.constraintBlock(): ConstrainScope.() -> Unit {
    return {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }
}
