/*
 * Wraps a semantics step as a function object: each invocation hands the given receiver and the
 * stored measurer to x_2.a.
 */
package com.sybevex.core.ui.composables.pos

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class EditCartQuantityItemConstraintLayout1(
    private val measurer: v_2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        x_2.a(receiver, measurer)
    }
}
