package com.sybevex.core.ui.composables.keypad

import androidx.compose.ui.semantics.u_2
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

/**
 * Wraps measurer so it can be passed where a (u_2) -> Unit is expected.
 */
class PriceEntrySheetConstraintSemantics(private val measurer: v_2) :
    (u_2) -> Unit {
    override fun invoke(receiver: u_2) {
        x_2.a(receiver, measurer)
    }
}
