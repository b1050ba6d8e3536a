/*
 * Supplies ConstraintLayout constrain blocks as reusable function objects. Both modes run the same
 * three links, so the two shared instances constrain an element the same way.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui

import androidx.constraintlayout.compose.ConstrainScope

// Both modes pin the element to the top, bottom and start of its parent
class ReceiptConstraints(private val mode: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (mode) {
            0 -> {
                // Linking both top and bottom to the parent centres the element vertically.
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(scope.parent.start)
            }

            else -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(scope.parent.start)
            }
        }
    }

    /**
     * These instances are created once and shared by every caller.
     */
    companion object {
        val defaultConstraints: ReceiptConstraints = ReceiptConstraints(0)

        val alternateConstraints: ReceiptConstraints = ReceiptConstraints(1)
    }
}
