/*
 * Provides two shared blocks chosen by index, and they expect different argument types. Index 0
 * casts to ConstrainScope and passes e with c.c and f with c.d to l_2. Any other index casts to
 * SemanticsPropertyReceiver and passes the string "Charge" to r_2.f.
 */
package com.sybevex.core.ui.composables.charge

import androidx.compose.ui.semantics.r_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

class ChargeConstraints(val index: Int): (Any) -> Unit
{
    companion object {
        val firstConstraints = ChargeConstraints(0)
        val secondConstraints = ChargeConstraints(1)
    }
    // The cast depends on index, so handing a block an argument of the other type throws
    // ClassCastException.
    override fun invoke(scope: Any) {
        when (index) {
            0 -> {
                val constrainScope = scope as ConstrainScope
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                l_2.c(
                    constrainScope.f,
                    constrainScope.c.d, 0.0f, 6)
            }
            else -> {
                val semanticsPropertyReceiver = scope as SemanticsPropertyReceiver
                r_2.f(
                    semanticsPropertyReceiver,
                    "Charge")
            }
        }
    }
}
