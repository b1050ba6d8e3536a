package com.sybevex.core.ui.composables.inputs

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

/**
 * Holds no state besides the measurer, so every call hands x_2.a the same instance.
 */
class StandardInputConstraintLayout1(
    private val measurer: v_2
) : Function1<SemanticsPropertyReceiver, Unit> {
    // Attaches the layout measurer to the semantics of the constraint layout.
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, measurer)
    }
}
