/*
 * Provides reusable constrainAs lambdas for Compose ConstraintLayout, each applying a fixed set of
 * l_2 link calls to the ConstrainScope it receives. The mode given at construction picks the set,
 * and the companion exposes one shared instance per mode.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.categories.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

// constrainAs blocks; [mode] selects which anchors are linked to the parent.
class ConstraintBlock(val mode: Int) : Function1<ConstrainScope, Unit> {
    /**
     * Every call passes 0.0f and 6 as its last two arguments; only the scope fields being linked
     * differ between modes.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        when (mode) {
            0 -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
            }
            // Modes 1, 2 and the else branch make the same three calls, so FullyConstrained,
            // ChainConstrained and DefaultConstrained behave alike; modes 0 and 3 likewise match
            // each other.
            1 -> {
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                l_2.c(constrainScope.f, constrainScope.c.d, 0.0f, 6)
                l_2.b(constrainScope.g, constrainScope.c.e, 0.0f, 6)
            }
            2 -> {
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                l_2.c(constrainScope.f, constrainScope.c.d, 0.0f, 6)
                l_2.b(constrainScope.g, constrainScope.c.e, 0.0f, 6)
            }
            3 -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
            }
            else -> {
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                l_2.c(constrainScope.f, constrainScope.c.d, 0.0f, 6)
                l_2.b(constrainScope.g, constrainScope.c.e, 0.0f, 6)
            }
        }
    }

    /**
     * Instances hold no state beyond mode, so these shared objects can be reused; JvmField exposes
     * them as static fields to Java callers.
     */
    companion object {
        @JvmField
        val StartAnchored = ConstraintBlock(0)

        @JvmField
        val FullyConstrained = ConstraintBlock(1)

        @JvmField
        val ChainConstrained = ConstraintBlock(2)

        @JvmField
        val SingleAnchored = ConstraintBlock(3)

        @JvmField
        val DefaultConstrained = ConstraintBlock(4)
    }
}
