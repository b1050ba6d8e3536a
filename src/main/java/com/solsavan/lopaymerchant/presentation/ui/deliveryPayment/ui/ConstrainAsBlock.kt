/*
 * Provides two shared constraint blocks, chosen by variant, that a ConstrainScope runs on its
 * element. PARENT_CORNER (variant 0) makes two links from the scope's anchors to the
 * ConstrainedLayoutReference at constrainScope.c, and PARENT_EDGES (variant 1) makes three. Any
 * variant other than 0 takes the three-link path.
 */
package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

// constrainAs blocks that link an element's anchors to the anchors of its parent
class ConstrainAsBlock(
    @JvmField val variant: Int,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        when (variant) {
            0 -> {
                val start: HorizontalAnchorable = constrainScope.e
                val references: ConstrainedLayoutReference = constrainScope.c
                l_2.b(start, references.c, 0.0f, 6)
                l_2.c(constrainScope.d, references.b, 0.0f, 6)
            }
            else -> {
                val references: ConstrainedLayoutReference = constrainScope.c
                l_2.c(constrainScope.d, references.b, 0.0f, 6)
                l_2.c(constrainScope.f, references.d, 0.0f, 6)
                l_2.b(constrainScope.g, references.e, 0.0f, 6)
            }
        }
    }

    companion object {
        @JvmField
        val PARENT_CORNER = ConstrainAsBlock(0)

        @JvmField
        val PARENT_EDGES = ConstrainAsBlock(1)
    }
}
