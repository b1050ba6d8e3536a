/*
 * Semantics lambda that hands its receiver and the stored measurer to x_2.a and does nothing else.
 */
package com.sybevex.core.ui.composables.pos

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class VariantItemComposableConstraintLayoutLambda1(
    private val measurer: v_2,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p0: SemanticsPropertyReceiver) {
        x_2.a(p0, measurer)
    }
}
