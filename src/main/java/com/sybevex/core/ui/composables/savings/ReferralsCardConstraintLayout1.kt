/*
 * A semantics lambda holding one measurer; each invocation passes the receiver and that measurer
 * to x_2.a, with no other logic.
 */
package com.sybevex.core.ui.composables.savings

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class ReferralsCardConstraintLayout1(
    private val measurer: v_2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, measurer)
    }
}
