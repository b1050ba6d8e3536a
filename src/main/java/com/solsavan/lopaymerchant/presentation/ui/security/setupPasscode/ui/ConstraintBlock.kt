/*
 * Supplies constraint blocks for a ConstraintLayout child. Invoking one applies a fixed set of l_2
 * calls to the given ConstrainScope, chosen by the layout number. The companion holds shared
 * instances for the numbers 0, 1 and 2.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

class ConstraintBlock(val layout: Int) : (ConstrainScope) -> Unit {
    companion object {
        val HORIZONTAL_LAYOUT: ConstraintBlock = ConstraintBlock(0)
        val VERTICAL_LAYOUT: ConstraintBlock = ConstraintBlock(1)
        val ALTERNATE_LAYOUT: ConstraintBlock = ConstraintBlock(2)
    }

    override fun invoke(scope: ConstrainScope) {

        // Layout 1 and every other value, 2 included, run the same three calls; only 0 runs two.
        when (this.layout) {
            0 -> {
                l_2.b(scope.e, scope.c.c, 0.0f, 6)
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
            }

            1 -> {
                l_2.c(scope.f, scope.c.d, 0.0f, 6)
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
                l_2.b(scope.g, scope.c.e, 0.0f, 6)
            }

            else -> {
                l_2.c(scope.f, scope.c.d, 0.0f, 6)
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
                l_2.b(scope.g, scope.c.e, 0.0f, 6)
            }
        }
    }
}
