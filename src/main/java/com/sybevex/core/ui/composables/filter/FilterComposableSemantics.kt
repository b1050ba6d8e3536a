package com.sybevex.core.ui.composables.filter

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

/**
 * Holds a measurer and, when applied as a semantics block, passes the semantics receiver and that
 * measurer to x_2.a.
 */
class FilterComposableSemantics(
    private val measurer: v_2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, measurer)
    }

}
