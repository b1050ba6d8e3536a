/*
 * Provides two fixed constraint blocks built only from the scope's own members, with invoke
 * switching on kind and the companion holding one shared instance for each path.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

/**
 * Constraint blocks that attach a composable to the edges of its parent.
 */
class CreateSubEdgeConstraints(
    val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        when (kind) {
            // Kind 0 pairs e with c.c and d with c.b; the d call is also the first call of the
            // other branch.
            0 -> {
                l_2.b(
                    constrainScope.e,
                    constrainScope.c.c,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.d,
                    constrainScope.c.b,
                    0.0f,
                    6,
                )
            }

            else -> {
                // Every kind other than 0 takes this branch, which pairs d, f and g with c.b, c.d
                // and c.e and leaves e alone.
                l_2.c(
                    constrainScope.d,
                    constrainScope.c.b,
                    0.0f,
                    6,
                )
                l_2.c(
                    constrainScope.f,
                    constrainScope.c.d,
                    0.0f,
                    6,
                )
                l_2.b(
                    constrainScope.g,
                    constrainScope.c.e,
                    0.0f,
                    6,
                )
            }
        }
    }

    companion object {
        @JvmField
        public val startEdge = CreateSubEdgeConstraints(0)

        @JvmField
        public val endEdge = CreateSubEdgeConstraints(1)
    }
}
