/*
 * Supplies one shared constraint block that attaches a composable to the parent's horizontal edges
 * and top, with no bottom link.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.detail.ui

import androidx.constraintlayout.compose.ConstrainScope

class TransactionDetailConstraints : (ConstrainScope) -> Unit {
    companion object {
        /**
         * Holds a single stateless instance, so callers can reuse it instead of allocating a new
         * one.
         */
        val CONSTRAINT_BLOCK = TransactionDetailConstraints()
    }

    override fun invoke(block: ConstrainScope) {
        with(block) {
            // Pins start, top and end to the parent
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
