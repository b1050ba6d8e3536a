/*
 * Adapts a stored measurer to a semantics block: each invoke passes the semantics receiver and
 * that measurer to x_2.a.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class AnnotatedTnCBoxSemantics(private val measurer: v_2) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Registers the layout measurer on the semantics receiver
        x_2.a(semantics, measurer)
    }
}
