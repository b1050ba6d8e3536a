/*
 * Reusable constraint lambdas for the signature layout: an instance given to constrainAs links its
 * element to the parent by its variant number.
 */
package com.sybevex.core.ui.composables.signature

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint blocks for the signature layout, applied to a [ConstrainScope].
 */
class SignatureConstraintBlock(
    private val variant: Int,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Variant 0 (startOnly) links only the top, 1 (startAndTop) links top and start, and 2
            // (startAndBottom) links top and end. Variant 3 (endOnly) falls to the else branch and
            // links only the top.
            when (variant) {
                0 -> top.linkTo(parent.top)
                1 -> {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                2 -> {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                else -> top.linkTo(parent.top)
            }
        }
    }

    companion object {
        val startOnly = SignatureConstraintBlock(0)
        val startAndTop = SignatureConstraintBlock(1)
        val startAndBottom = SignatureConstraintBlock(2)
        val endOnly = SignatureConstraintBlock(3)
    }
}
