package com.sybevex.core.ui.composables.keypad

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

/**
 * Wraps measurer so it can be passed where a (SemanticsPropertyReceiver) -> Unit is expected.
 */
class PriceEntrySheetConstraintSemantics(private val measurer: v_2) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        x_2.a(receiver, measurer)
    }
}
