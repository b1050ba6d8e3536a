/*
 * A constraint block with two shared instances. Variant 0 makes one l_2.b call from scope.g to
 * scope.c.e. Any other variant makes two calls, from scope.e and scope.d to members of scope.c.
 * Every call uses 0.0f and 6.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

class ConstraintBlock(@JvmField val variant: Int) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        if (this.variant != 0) {
            val anchor = scope.e
            val parent = scope.c
            l_2.b(anchor, parent.c, 0.0f, 6)
            l_2.c(scope.d, parent.b, 0.0f, 6)
        } else {
            l_2.b(scope.g, scope.c.e, 0.0f, 6)
        }
    }

    companion object {
        @JvmField
        val SIMPLE_LINK: ConstraintBlock = ConstraintBlock(0)

        @JvmField
        val PAIRED_LINK: ConstraintBlock = ConstraintBlock(1)
    }
}
