/*
 * Provides two shared constraint blocks chosen by index, and ChargeConstraints-style callers store
 * one of them through the composer. Each block casts its argument to ConstrainScope and passes
 * pairs of scope fields to l_2.b and l_2.c, always with 0.0f and 6.
 */
package com.sybevex.core.ui.composables.cashAdvance

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

class CashAdvanceConstraints(val index: Int): (Any) -> Unit
{
    companion object {
        val firstConstraints = CashAdvanceConstraints(0)
        val secondConstraints = CashAdvanceConstraints(1)
    }
    // The cast throws ClassCastException unless scope is a ConstrainScope.
    override fun invoke(scope: Any) {
        val constrainScope = scope as ConstrainScope
        // Index 0 and every other index both pair e with c.c and g with c.e. They differ only in
        // the l_2.c call, which uses d with c.b for index 0 and f with c.d otherwise.
        when (index) {
            0 -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                l_2.c(constrainScope.d, constrainScope.c.b, 0.0f, 6)
                l_2.b(constrainScope.g, constrainScope.c.e, 0.0f, 6)
            }
            else -> {
                l_2.b(constrainScope.e, constrainScope.c.c, 0.0f, 6)
                l_2.b(constrainScope.g, constrainScope.c.e, 0.0f, 6)
                l_2.c(
                    constrainScope.f,
                    constrainScope.c.d, 0.0f, 6)
            }
        }
    }
}
