/*
 * Lets one class act as a constraint lambda for a ConstrainScope, choosing its calls by an integer
 * kind fixed at construction. The companion holds four shared instances, and the tipping options
 * content caches endConstraint through the composer.
 */
package com.solsavan.lopaymerchant.presentation.ui.payment.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

class ConstrainAsBlock(val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Kinds 1 and 2 make the same single call, and kind 0 and every other kind make the same
        // pair of calls. All of these calls pass a 0 margin and the trailing argument 6.
        when (kind) {
            0 -> {
                l_2.b(
                    constrainScope.e,
                    constrainScope.c.c,
                    0.0F,
                    6
                )
                l_2.c(
                    constrainScope.d,
                    constrainScope.c.b,
                    0.0F,
                    6
                )
            }
            1 -> l_2.b(constrainScope.g, constrainScope.c.e, 0.0F, 6)
            2 -> l_2.b(constrainScope.g, constrainScope.c.e, 0.0F, 6)
            else -> {
                l_2.b(
                    constrainScope.e,
                    constrainScope.c.c,
                    0.0F,
                    6
                )
                l_2.c(
                    constrainScope.d,
                    constrainScope.c.b,
                    0.0F,
                    6
                )
            }
        }
    }
    /**
     * Kind 3 falls into the else branch, so endConstraint acts like startConstraint and
     * bottomConstraint acts like topConstraint. The four instances therefore give only two
     * distinct behaviours.
     */
    companion object {
        @JvmField
        val startConstraint: ConstrainAsBlock = ConstrainAsBlock(0)
        @JvmField
        val topConstraint: ConstrainAsBlock = ConstrainAsBlock(1)
        @JvmField
        val bottomConstraint: ConstrainAsBlock = ConstrainAsBlock(2)
        @JvmField
        val endConstraint: ConstrainAsBlock = ConstrainAsBlock(3)
    }
}
