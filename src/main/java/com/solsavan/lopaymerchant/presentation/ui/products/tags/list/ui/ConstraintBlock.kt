/*
 * Holds a reusable constraint lambda for ConstrainScope whose invoke branches on kind: 0 makes one
 * l_2 call, and any other value makes three, each tying a scope member to one of scope.c with 0.0f
 * and 6.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.tags.list.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

class ConstraintBlock(
    val kind: Int,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        // Only 0 takes the first branch; CENTER_CONSTRAINTS and every other value fall through to
        // else.
        when (kind) {
            0 -> {
                // Single edge linked to the referenced layout
                l_2.b(scope.e, scope.c.c, 0.0f, 6)
            }

            else -> {
                // Three edges linked to the referenced layout
                val reference = scope.c
                l_2.c(scope.d, reference.b, 0.0f, 6)
                l_2.c(scope.f, reference.d, 0.0f, 6)
                l_2.b(scope.g, reference.e, 0.0f, 6)
            }
        }
    }

    companion object {
        val START_CONSTRAINTS: ConstraintBlock = ConstraintBlock(kind = 0)

        val CENTER_CONSTRAINTS: ConstraintBlock = ConstraintBlock(kind = 1)
    }
}
