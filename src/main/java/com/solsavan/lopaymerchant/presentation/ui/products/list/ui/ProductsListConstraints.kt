package com.solsavan.lopaymerchant.presentation.ui.products.list.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint blocks of the products list layout: kind 0 links top, start and
 * end to the parent, any other kind links end, start and bottom to the parent.
 */
class ProductsListConstraints(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The argument must be a ConstrainScope, or the cast throws.
                val `$this$constrainAs` = p1 as ConstrainScope
                val parent = `$this$constrainAs`.parent
                // Only the top edge is linked vertically, so the element stays at the top of the
                // parent.
                `$this$constrainAs`.top.linkTo(parent.top)
                `$this$constrainAs`.start.linkTo(parent.start)
                `$this$constrainAs`.end.linkTo(parent.end)
                return Unit
            }
            else -> {
                val `$this$constrainAs` = p1 as ConstrainScope
                val parent = `$this$constrainAs`.parent
                // Only the bottom edge is linked vertically, so the element stays at the bottom of
                // the parent.
                `$this$constrainAs`.end.linkTo(parent.end)
                `$this$constrainAs`.start.linkTo(parent.start)
                `$this$constrainAs`.bottom.linkTo(parent.bottom)
                return Unit
            }
        }
    }

    companion object {
        /**
         * The blocks hold no state beyond kind, so one shared instance per kind serves every
         * caller.
         */
        val startConstraints: ProductsListConstraints = ProductsListConstraints(0)
        val endConstraints: ProductsListConstraints = ProductsListConstraints(1)
    }
}
