/*
 * Provides two reusable ConstraintLayout constraint blocks. Type 0 pins a child to the parent's
 * top-start corner, and any other type pins it to the parent's bottom edge. The companion object
 * holds one shared instance of each.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.variant.ui

import androidx.constraintlayout.compose.ConstrainScope

class VariantConstraints(private val type: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            when (type) {
                0 -> {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }

                else -> {
                    bottom.linkTo(parent.bottom)
                }
            }
        }
    }

    companion object {
        val firstConstraints = VariantConstraints(type = 0)
        val secondConstraints = VariantConstraints(type = 1)
    }
}
