/*
 * Gives savings composables reusable constraint lambdas. Passed to constrainAs, an instance links
 * its element to the parent by its variant number, and the two shared variants are built once in
 * the companion.
 */
package com.sybevex.core.ui.composables.savings

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint blocks for the savings composables, applied to a [ConstrainScope].
 */
class SavingsConstraintBlock(private val variant: Int) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        with(scope) {
            when (variant) {
                0 -> {
                    // Pinned to the parent's top, start and bottom
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
                else -> {
                    // Any variant other than 0, such as 1 for alignedStartSecondary, gets the same
                    // three links as variant 0.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
            }
        }
    }

    companion object {
        val alignedStart = SavingsConstraintBlock(0)
        val alignedStartSecondary = SavingsConstraintBlock(1)
    }
}
