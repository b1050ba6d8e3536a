/*
 * Wraps a single call to x_2.a with the given v_2 as a function, so it can be passed where a
 * semantics lambda is expected.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class HeaderItemConstraintSemantics(private val measurer: v_2) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, measurer)
    }
}
