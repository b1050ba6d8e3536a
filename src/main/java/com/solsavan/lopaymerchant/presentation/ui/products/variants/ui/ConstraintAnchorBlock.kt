/*
 * Serves as a constraint block for a ConstrainScope: invoke runs three l_2 calls on the scope, and
 * the companion exposes two shared instances, built with index 0 and 1, for callers to pass in.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.variants.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

class ConstraintAnchorBlock(val index: Int) : Function1<ConstrainScope, Unit> {

    override fun invoke(anchor: ConstrainScope) {
        // Both branches are the same: each call takes a member of the scope, a member of its c
        // reference, 0.0f and 6, so either index makes the same three calls.
        when (index) {
            0 -> {
                val anchor1 = anchor.d
                val reference = anchor.c
                l_2.c(anchor1, reference.b, 0.0f, 6)
                val anchor2 = reference.d
                l_2.c(anchor.f, anchor2, 0.0f, 6)
                val anchor3 = reference.e
                l_2.b(anchor.g, anchor3, 0.0f, 6)
            }

            else -> {
                val anchor1 = anchor.d
                val reference = anchor.c
                l_2.c(anchor1, reference.b, 0.0f, 6)
                val anchor2 = reference.d
                l_2.c(anchor.f, anchor2, 0.0f, 6)
                val anchor3 = reference.e
                l_2.b(anchor.g, anchor3, 0.0f, 6)
            }
        }
    }

    companion object {
        val constraintStartToEndOfFirstIcon =
            ConstraintAnchorBlock(0)
        val constraintTopToBottomOfFirstIcon =
            ConstraintAnchorBlock(1)
    }
}
