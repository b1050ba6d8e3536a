/*
 * Adapts a measurer to a (SemanticsPropertyReceiver) -> Unit. Each call hands the receiver and the
 * stored measurer to x_2.a.
 */
package com.sybevex.core.ui.composables.cashAdvance

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class CashAdvanceProgressConstraintLayoutSemantics(
    private val measurer: v_2
) : (SemanticsPropertyReceiver) -> Unit
{
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Exposes the layout measurer to the semantics tree
        x_2.a(semantics, measurer)
    }
}
