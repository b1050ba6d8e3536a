/*
 * Defines the two constraint blocks the verification sheet passes to constrainAs. One links a view
 * to the parent's top, the other to its bottom, and both span start to end.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui

import androidx.constraintlayout.compose.ConstrainScope

class ConstrainAsBlock(private val variant: Int) : (ConstrainScope) -> Unit {

    companion object {
        val centerConstraints = ConstrainAsBlock(0)
        val edgeConstraints = ConstrainAsBlock(1)
    }

    override fun invoke(scope: ConstrainScope) {
        // Variant 0 gives the top link, and any other value falls through to the bottom link.
        when (variant) {
            0 -> with(scope) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            else -> with(scope) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        }
    }
}
