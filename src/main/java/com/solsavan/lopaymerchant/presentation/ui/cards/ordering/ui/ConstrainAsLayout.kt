/*
 * Applies one of two fixed sets of constraint calls to a ConstrainScope receiver, chosen by kind.
 * The companion keeps one shared instance per set, so callers use headerConstraints or
 * buttonConstraints instead of constructing new ones.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

class ConstrainAsLayout(private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Any kind other than 0 takes the second branch, and an argument that is not a
        // ConstrainScope fails the cast.
        when (kind) {
            0 -> (p1 as ConstrainScope)
                .apply {
                    l_2.b(e, c.c, 0.0f, 6)
                    l_2.c(d, c.b, 0.0f, 6)
                }
            else -> (p1 as ConstrainScope)
                .apply {
                    l_2.c(this.d, c.b, 0.0f, 6)
                    l_2.c(this.f, c.d, 0.0f, 6)
                    l_2.b(this.g, c.e, 0.0f, 6)
                }
        }
    }

    companion object {
        val headerConstraints = ConstrainAsLayout(0)
        val buttonConstraints = ConstrainAsLayout(1)
    }
}
